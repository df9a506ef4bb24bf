// Stand-in for the Android-PullToRefresh library's com.handmark.pulltorefresh.library.PullToRefreshGridView
// (no registry serves that library), written here from the app's calls (layouts and setAdapter).
// Not the library's code.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.ListAdapter;

/** A two-column {@link GridView} that refreshes on a pull at its top; see {@link PullToRefreshBase}. */
public class PullToRefreshGridView extends PullToRefreshBase<GridView> {

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context) {
        GridView grid = new GridView(context);
        grid.setNumColumns(2);
        return grid;
    }

    public void setAdapter(ListAdapter adapter) {
        refreshableView.setAdapter(adapter);
    }
}
