/*
 * Builds a title-less Dialog from the layout a subclass stores in layoutRid and binds the
 * subclass's ButterKnife fields to it, only on the first show; later calls show the same dialog
 * again.
 */
package com.bx.jjt.jingjvtang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

/**
 * 弹出框基类：子类给出布局 layoutRid，show 时创建 dialog 并绑定控件。
 */
public class BaseDialog {

    protected Context context;
    // 弹出框布局
    protected int layoutRid;
    protected Dialog dialog;

    public BaseDialog(Context context) {
        this.context = context;
    }

    public void show() {
        // layoutRid must be set before the first show; the view is inflated once, so later changes
        // have no effect.
        if (dialog == null) {
            View view = LayoutInflater.from(context).inflate(layoutRid, null);
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            ButterKnife.bind(this, view);
        }
        dialog.show();
    }
}
