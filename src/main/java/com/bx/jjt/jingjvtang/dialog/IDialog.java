/*
 * Describes a dialog that shows adapter data under a title, reports clicks to a listener and can
 * be shown.
 */
package com.bx.jjt.jingjvtang.dialog;

import android.widget.Adapter;

public interface IDialog {
    public void setAdapter(Adapter adapter);//设置数据

    public void setTitle(String title);

    public void setOnClickDialogListener(OnClickDialogListener listener);//设置listener

    public void show();//显示弹出框
    public String getTitle();
}
