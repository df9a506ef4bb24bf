/*
 * Walks a view tree depth-first and sets the default typeface on each TextView it reaches.
 */
package com.bx.frame.utils;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 统一界面字体。
 */
public class FontUtils {

    /**
     * 给 view 及其子 view 中的文字设置应用字体。
     */
    public static void logingViewFont(View view) {
        // A TextView is handled and not searched further; a view that is neither a TextView nor a
        // group is left alone.
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(Typeface.DEFAULT);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Recursion reaches every nested level, but only children present at call time; views
            // added later keep their typeface.
            for (int i = 0; i < group.getChildCount(); i++) {
                logingViewFont(group.getChildAt(i));
            }
        }
    }
}
