/*
 * Collects a user name and password, posts them to the trade service, and on an accepted reply
 * records the user's identity and moves to MainActivity. initData hides the shared top bar and
 * shows the login-specific one. The login button disables itself and calls userLogin, whose
 * callback re-enables it. On success the uid and pncode go to the application object and the
 * credentials are saved with SP. The password has already been put on the application object
 * before the request is sent.
 */
package com.bx.jjt.jingjvtang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.urlentry.TradeLoginClientEntity;
import com.bx.jjt.jingjvtang.urlentry.TradeLoginServiceEntity;
import com.bx.jjt.jingjvtang.urlentry.UserInfo;
import com.bx.jjt.jingjvtang.util.BaseActivity;
import com.bx.jjt.jingjvtang.util.JJTApplication;
import com.bx.jjt.jingjvtang.util.SP;

/**
 * 登录界面
 *
 */
public class LoginActivity extends BaseActivity{
    @Bind(R.id.ll_topbar) LinearLayout llTopbar;
    @Bind(R.id.img_user_login) ImageView imgUserLogin;
    @Bind(R.id.etv_user_login) EditText etvUserLogin;
    @Bind(R.id.img_pass_login) ImageView imgPassLogin;
    @Bind(R.id.etv_pass_login) EditText etvPassLogin;
    @Bind(R.id.btn_login) Button btnLogin;
    @Bind(R.id.tv_message2_login) TextView tvMessage2Login;
    @Bind(R.id.ll) LinearLayout ll;
    @Bind(R.id.tv_backPass_login) TextView tvBackPassLogin;
    /**
     * Both are overwritten from the input fields on every login attempt.
     */
    private String passWord = "";
    private String userName="";

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_login);
    }

    @Override
    public void initData() {
        super.initData();
        app = (JJTApplication) getApplication();
        // rlTop and view come from the base activity; hiding them leaves llTopbar as the only
        // title bar on this screen.
        rlTop.setVisibility(View.GONE);
        llTopbar.setVisibility(View.VISIBLE);  //登陆界面Title的visible=VISIBLE
        view.setVisibility(View.GONE);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        btnLogin.setOnClickListener(this);
        tvBackPassLogin.setOnClickListener(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.btn_login:
                // Disabling the button blocks repeated taps while a request is pending. userLogin
                // re-enables it on empty input, on failure and on every non-logout reply.
                btnLogin.setEnabled(false);
                userLogin();
                break;
            case R.id.tv_backPass_login:

                    startActivity(new Intent(LoginActivity.this,BackPassActivity.class));
                break;
        }
    }
    private void userLogin() {
        userName = etvUserLogin.getText().toString();
        passWord = etvPassLogin.getText().toString();
        // Both fields must be non-empty. Otherwise no request is sent and the button is simply
        // re-enabled.
        if(!"".equals(userName)&&!"".equals(passWord)) {
            TradeLoginClientEntity tlce = new TradeLoginClientEntity();
            tlce.setUsername(userName);
            tlce.setPassword(passWord);
            HttpParams httpParams = tlce.getHttpParams();
            // The password is stored on the application object before the server answers, so it is
            // set even if the login is rejected.
            app.setPassWord(passWord);
            MyBxHttp.getBXhttp().post("https://pay.shop.example/tradeAction/service.do", httpParams, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    TradeLoginServiceEntity tlse = Parser.getSingleton().getParserServiceEntity(TradeLoginServiceEntity.class, t);

                    if (MainActivity.KEY_LOGOUT.equals(tlse.getStatus())) {
                        MainActivity.loginOut(tlse,LoginActivity.this, app);
                    } else {
                        // Only a status equal to this literal runs the success steps. Any other
                        // status just shows the server message and lets the user retry.
                        if ("2000101".equals(tlse.getStatus())) {
                            UserInfo userInfo = tlse.getResults();
                            app.setPncode(userInfo.getPncode());
                            app.setUid(userInfo.getUid());
                            startActivity(new Intent(LoginActivity.this, MainActivity.class)); //成功，跳转到主界面
                            // The credentials are read again from the fields and saved with SP,
                            // instead of being taken from userName and passWord.
                            SP.setUserName(LoginActivity.this, etvUserLogin.getText().toString());
                            SP.setPassWord(LoginActivity.this, etvPassLogin.getText().toString());
                            finish();
                        }
                        // These lines also run after finish in the success case, so the server
                        // message is shown then too.
                        btnLogin.setEnabled(true);
                        showMessage(tlse.getMessage());
                        super.onSuccess(t);
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    // Network or server errors show the error text and restore the button.
                    showMessage(strMsg);
                    btnLogin.setEnabled(true);
                    super.onFailure(errorNo, strMsg);
                }
            });
        } else {
            btnLogin.setEnabled(true);
        }

    }
}
