/*
 * Lets the user pick one of three withdrawal methods, hands the chosen method's display string
 * back to the caller, then closes. BaseActivity drives the hooks: setRootView sets the layout,
 * initData sets the title and hides the confirm button, and initWidget routes clicks from the back
 * image and the three rows to onClick. ButterKnife.bind in onCreate fills the row fields, and
 * initWidget needs them filled before it can attach its listeners.
 */
package com.bx.jjt.jingjvtang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.util.BaseActivity;

/**
 * 类名：WithdrawTypeActivity
 * 描述：提现方式选择
 */
public class WithdrawTypeActivity extends BaseActivity {
    /**
     * Equals Activity.RESULT_FIRST_USER rather than RESULT_OK (-1), so the caller's
     * onActivityResult has to test for this value.
     */
    public static final int RESULT_WITHDRAW = 1;//返回标识
    public static final String KEY_VALUE = "content";//内容

    @Bind(R.id.rl_zhifubao_withdrawtype)
    RelativeLayout rlZhifubaoWithdrawtype;
    @Bind(R.id.rl_weixin_withdrawtype)
    RelativeLayout rlWeixinWithdrawtype;
    @Bind(R.id.rl_yinlian_withdrawtype)
    RelativeLayout rlYinlianWithdrawtype;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_withdrawtype);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(getResources().getString(R.string.activity_withdrawtype_title));
        tvOk.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        imgBack.setOnClickListener(this);
        rlZhifubaoWithdrawtype.setOnClickListener(this);
        rlWeixinWithdrawtype.setOnClickListener(this);
        rlYinlianWithdrawtype.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The launching intent is reused as the result data, so any extras the caller put in come
        // back alongside KEY_VALUE.
        Intent intent = getIntent();
        switch (v.getId()) {
            case R.id.rl_zhifubao_withdrawtype:
                intent.putExtra(KEY_VALUE, getResources().getString(R.string.activity_withdrawtype_zhifubao));
                setResult(RESULT_WITHDRAW, intent);
                finish();
                break;
            case R.id.rl_weixin_withdrawtype:
                intent.putExtra(KEY_VALUE, getResources().getString(R.string.activity_withdrawtype_weixin));
                setResult(RESULT_WITHDRAW, intent);
                finish();
                break;
            case R.id.rl_yinlian_withdrawtype:
                intent.putExtra(KEY_VALUE, getResources().getString(R.string.activity_withdrawtype_yinlian));
                setResult(RESULT_WITHDRAW, intent);
                finish();
                break;
            // Other views, the back image among them, set no result here.
            default:
                break;
        }
    }
}
