/*
 * Confirm and cancel callbacks, each given the IDialog that raised it.
 */
package com.bx.jjt.jingjvtang.dialog;

public interface OnDialogClickListener {
    public void onClick(IDialog dialog);
    public void onCancleClick(IDialog dialog);
}
