/*
 * Confirm and cancel callbacks, each given the BaseDialog that raised it.
 */
package com.bx.jjt.jingjvtang.dialog;

public interface OnClickDialogListener {
    public void okClick(BaseDialog d);

    public void cancleClick(BaseDialog d);
}
