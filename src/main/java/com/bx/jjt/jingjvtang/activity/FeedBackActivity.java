/*
 * Lets the user type feedback and posts it to the trade service. initData caches the application
 * object and relabels the shared title and OK button. The OK button then runs sendFeedBack, which
 * sends the stored uid and pncode along with the text. The reply either triggers the shared logout
 * handling or is shown to the user. Only one specific success message clears the field and closes
 * the screen.
 */
package com.bx.jjt.jingjvtang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.BxUtil;
import com.bx.frame.utils.MyBxHttp;
import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.urlentry.TradeReplyClientEntity;
import com.bx.jjt.jingjvtang.urlentry.TradeReplyServiceEntity;
import com.bx.jjt.jingjvtang.util.BaseActivity;
import com.bx.jjt.jingjvtang.util.JJTApplication;

public class FeedBackActivity extends BaseActivity {
    @Bind(R.id.etv_feedback_feedback)EditText etvFeedbackFeedback; //反馈信息
    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_feedback);
    }

    @Override
    public void initData() {
        super.initData();
        // app holds the uid and pncode that sendFeedBack reads, so this must run before any send.
        app = (JJTApplication) getApplication();
        setTitle(getResources().getString(R.string.activity_setting_user_idea));
        tvOk.setText(getResources().getString(R.string.activity_feedback_send));

    }

    @Override
    public void initWidget() {
        super.initWidget();
        imgBack.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) //有网络请求
    {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_ok:
                sendFeedBack();
                break;
        }
    }
    private void sendFeedBack() //联网请求
    {
        // Empty text sends nothing and shows nothing to the user.
        if(!"".equals(etvFeedbackFeedback.getText().toString()))
        {
            TradeReplyClientEntity trce = new TradeReplyClientEntity();
            trce.setUid(app.getUid());
            trce.setPncode(app.getPncode());
            trce.setContent(etvFeedbackFeedback.getText().toString());
            MyBxHttp.getBXhttp().post("https://pay.shop.example/tradeAction/service.do",trce.getHttpParams(),new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    TradeReplyServiceEntity urse = Parser.getSingleton().getParserServiceEntity(TradeReplyServiceEntity.class,t);
                    // A status equal to MainActivity.KEY_LOGOUT is handed to
                    // MainActivity.loginOut, and its message is not shown here.
                    if (MainActivity.KEY_LOGOUT.equals(urse.getStatus())) {
                        MainActivity.loginOut(urse, FeedBackActivity.this, app);
                    } else {
                        BxUtil.showMessage(FeedBackActivity.this, urse.getMessage());
                        // Only this exact server message counts as success. Any other message is
                        // shown, but the typed text is kept and the screen stays open.
                        if("反馈成功".equals(urse.getMessage()))
                        {
                            etvFeedbackFeedback.setText("");
                            finish();
                        }
                    }

                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
