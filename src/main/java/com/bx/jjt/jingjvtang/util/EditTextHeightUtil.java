/*
 * Resizes the activity's content view to the visible window height while the soft keyboard is
 * open. assistActivity attaches a global layout listener that calls resizeChild on each layout
 * pass, and that listener keeps the instance alive.
 */
package com.bx.jjt.jingjvtang.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 软键盘适配：软键盘弹出时把界面高度缩到可见区域，输入框不被软键盘挡住。
 */
public class EditTextHeightUtil {

    private final View childOfContent;
    private final FrameLayout.LayoutParams layoutParams;
    private int usableHeightPrevious;

    /**
     * Call this after setContentView, since the constructor reads the first child of the content
     * frame and its FrameLayout params.
     */
    public static void assistActivity(Activity activity) {
        new EditTextHeightUtil(activity);
    }

    private EditTextHeightUtil(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        layoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resizeChild();
            }
        });
    }

    private void resizeChild() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // The height is compared with the last applied value, which starts at 0, so the first
        // layout always applies and later passes with the same height do nothing.
        int usableHeightNow = r.bottom - r.top;
        if (usableHeightNow != usableHeightPrevious) {
            // For a 1920-pixel root view the threshold is 480: a visible height of 1000 sets the
            // child to 1000, while 1800 restores MATCH_PARENT.
            int fullHeight = childOfContent.getRootView().getHeight();
            // 可见高度比整屏少四分之一以上时认为软键盘已弹出
            if (fullHeight - usableHeightNow > fullHeight / 4) {
                layoutParams.height = usableHeightNow;
            } else {
                layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            // requestLayout starts another layout pass, and the stored height below makes that
            // pass a no-op.
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
