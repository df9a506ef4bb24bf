// Stand-in for the Android-PullToRefresh library's com.handmark.pulltorefresh.library.PullToRefreshListView
// (no registry serves that library), written here from the app's calls (layouts and setAdapter).
// Not the library's code.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

/** A {@link ListView} that refreshes on a pull at its top; see {@link PullToRefreshBase}. */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context) {
        return new ListView(context);
    }

    public void setAdapter(ListAdapter adapter) {
        refreshableView.setAdapter(adapter);
    }
}
