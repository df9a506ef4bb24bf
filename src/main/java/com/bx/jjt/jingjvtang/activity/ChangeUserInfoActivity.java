/*
 * Shows one editable value passed in by the caller and hands the edited text back as an activity
 * result. initData reads the title and the current value from the launching intent and keeps that
 * intent in a field. onClick later reuses the same intent to carry the result, so initData must
 * have run before the OK button is handled. The result code is chosen by comparing the received
 * title with three string resources.
 */
package com.bx.jjt.jingjvtang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.util.BaseActivity;

/**
 * 更改用户信息的界面。
 */
public class ChangeUserInfoActivity extends BaseActivity{
    @Bind(R.id.etv_name_content_userinfo)EditText etvNameContentUserinfo;
    public static final String KEY_TITLE = "title";
    public static final String KEY_CONTENT = "content";
    private String title;
    private String content;
    Intent intent;
    /**
     * These are result codes returned to the caller, and the title the caller passed decides which
     * one is sent (see onClick).
     */
    public static final int NAME_ACTIVITY_RESULT = 2;
    public static final int PHONE_ACTIVITY_RESULT = 3;
    public static final int ADDRESS_ACTIVITY_RESULT = 5;
    RelativeLayout rl;



    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_change_userinfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();

        intent=getIntent();
        title=intent.getStringExtra(KEY_TITLE);
        content = intent.getStringExtra(KEY_CONTENT);
        tvTitle.setText(title);
        etvNameContentUserinfo.setText(content);

    }

    @Override
    public void initWidget() {
        super.initWidget();
        tvOk.setOnClickListener(this);
        imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) //使用activity传回的Title判断是更改地址、姓名、还是联系方式。
    {

        super.onClick(v);
        switch (v.getId())
        {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_ok:
                String content = etvNameContentUserinfo.getText().toString();
                // Empty text does nothing: no result is set and the screen stays open.
                if(!"".equals(content)) {


                    // The edited text is stored under KEY_TITLE, not KEY_CONTENT, so the caller
                    // must read it with that key.
                    intent.putExtra(KEY_TITLE, content);
                    // Example: a title equal to activity_phone_title gives result code 3. A title
                    // that matches none of the three strings sets no result, yet the screen still
                    // finishes.
                    if (getResources().getString(R.string.activity_name_title).equals(title)) //姓名
                    {
                        setResult(NAME_ACTIVITY_RESULT, intent);

                    } else if (getResources().getString(R.string.activity_phone_title).equals(title))    //联系方式
                    {
                        setResult(PHONE_ACTIVITY_RESULT, intent);
                    } else if(getResources().getString(R.string.activity_address_title).equals(title)) //取得地址
                    {
                        setResult(ADDRESS_ACTIVITY_RESULT,intent);
                    }
                    finish();
                }
                break;
        }
    }
}
