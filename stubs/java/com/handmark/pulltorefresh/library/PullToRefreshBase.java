// Stand-in for the Android-PullToRefresh library's com.handmark.pulltorefresh.library.PullToRefreshBase
// (no registry serves that library), written here from the app's calls: setOnRefreshListener,
// setOnLastItemVisibleListener, onRefreshComplete and the two listener interfaces. Not the library's code.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical box holding a small header text and the refreshable view, which fills the rest.
 * A pull down while the view is at its top, released past {@link #PULL_THRESHOLD_DP}, shows
 * "正在刷新..." and calls the refresh listener; {@link #onRefreshComplete()} hides the text again.
 * When the refreshable view is a list or grid, its last item coming into view calls the
 * last-item listener.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Called when a pull at the top is released past the threshold. */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Called when the last item of the list becomes visible. */
    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    /** How far (in dp) a pull must go before its release refreshes. */
    public static final int PULL_THRESHOLD_DP = 60;

    protected final T refreshableView;
    private final TextView header;
    private final int threshold;
    private final int touchSlop;
    private OnRefreshListener<T> onRefreshListener;
    private OnLastItemVisibleListener onLastItemVisibleListener;
    private boolean refreshing;
    private boolean pulling;
    private float downY;
    /** Item count at which the last-item listener was last called; -1 re-arms it. */
    private int notifiedCount = -1;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        threshold = (int) (PULL_THRESHOLD_DP * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setTextColor(Color.GRAY);
        header.setTextSize(14);
        int padding = (int) (10 * density);
        header.setPadding(0, padding, 0, padding);
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Built without the layout's attributes, so it does not take this view's id.
        refreshableView = createRefreshableView(context);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        if (refreshableView instanceof AbsListView) {
            ((AbsListView) refreshableView).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // A scroll that comes to rest on the last item asks again, like the library.
                    if (scrollState == SCROLL_STATE_IDLE && isLastItemVisible()) {
                        notifyLastItemVisible(view.getCount());
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
                    if (totalCount == 0) {
                        notifiedCount = -1;
                    } else if (firstVisible + visibleCount >= totalCount && totalCount != notifiedCount) {
                        notifyLastItemVisible(totalCount);
                    }
                }
            });
        }
    }

    /** Makes the view that scrolls and refreshes (a list or a grid). */
    protected abstract T createRefreshableView(Context context);

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        onLastItemVisibleListener = listener;
    }

    /** Ends a refresh: hides the header text and lets the next pull refresh again. */
    public void onRefreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
        // New data may have the same count as before; the last item may be asked for again.
        notifiedCount = -1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float pulled = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = !refreshing && isAtTop();
                break;
            case MotionEvent.ACTION_MOVE:
                pulling = pulling && isAtTop();
                if (pulling && pulled > touchSlop) {
                    showHeader(pulled >= threshold ? "松开刷新" : "下拉刷新");
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pulling && pulled >= threshold) {
                    refreshing = true;
                    showHeader("正在刷新...");
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh(this);
                    }
                } else if (!refreshing) {
                    header.setVisibility(GONE);
                }
                pulling = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                if (!refreshing) {
                    header.setVisibility(GONE);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void showHeader(String text) {
        header.setText(text);
        header.setVisibility(VISIBLE);
    }

    /** True when the first item shows at the top (or there is none), so a pull may start. */
    private boolean isAtTop() {
        if (!(refreshableView instanceof AbsListView)) {
            return !refreshableView.canScrollVertically(-1);
        }
        AbsListView list = (AbsListView) refreshableView;
        return list.getChildCount() == 0
                || (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop());
    }

    private boolean isLastItemVisible() {
        AbsListView list = (AbsListView) refreshableView;
        int count = list.getCount();
        return count > 0 && list.getLastVisiblePosition() >= count - 1;
    }

    private void notifyLastItemVisible(int totalCount) {
        notifiedCount = totalCount;
        if (onLastItemVisibleListener != null) {
            onLastItemVisibleListener.onLastItemVisible();
        }
    }
}
