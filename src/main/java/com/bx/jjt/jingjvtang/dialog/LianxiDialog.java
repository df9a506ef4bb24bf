/*
 * Builds its content in onCreate from dialog_lianxi under the theme given to the constructor, with
 * the phone number placed in text_phone.
 */
package com.bx.jjt.jingjvtang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bx.jjt.jingjvtang.R;

/**
 * 客服热线：显示电话号码，点击号码打开拨号界面。
 */
public class LianxiDialog extends Dialog {

    private final String phone;

    public LianxiDialog(Context context, String phone, int theme) {
        super(context, theme);
        this.phone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_lianxi);
        TextView textPhone = (TextView) findViewById(R.id.text_phone);
        textPhone.setText(phone);
        textPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and places no call, so no
                // call permission is needed.
                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                // The dialog closes right after the dialer opens, so it is gone when the user
                // returns.
                dismiss();
            }
        });
    }
}
