/*
 * Shows the start screen for two seconds, then signs the user in with stored credentials or opens
 * LoginActivity. initData hides the inherited top bar and view, then schedules a TimerTask that
 * messages handler after 2000 ms. The task runs on the Timer's own thread, so handler carries the
 * work back to the thread that created it. handler reads the saved user name and password from SP
 * and calls login when both are non-empty. Status 2000101 stores pncode and uid in app, saves the
 * credentials and opens MainActivity. Any other non-logout status, or a failure, opens
 * LoginActivity.
 */
package com.bx.jjt.jingjvtang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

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
import com.bx.jjt.jingjvtang.util.SP;

import java.util.Timer;
import java.util.TimerTask;

public class MyStartActivity extends BaseActivity {
    @Bind(R.id.img_start)
    ImageView imgStart;
    private TimerTask task;

    /**
     * There is one Timer per activity with one scheduled task; handler cancels it when that task
     * has fired.
     */
    private final Timer timer = new Timer();
    private String userName;
    private String passWord;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_start);
    }

    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // the splash's one task has run: end the timer's thread with it
            timer.cancel();
            userName = SP.getUserName(MyStartActivity.this);
            passWord = SP.getPassWord(MyStartActivity.this);
            // Without both a saved user name and a saved password, the screen goes straight to
            // LoginActivity without contacting the server.
            if ("".equals(userName) || "".equals(passWord)) {
                startActivity(new Intent(MyStartActivity.this, LoginActivity.class));
                MyStartActivity.this.finish();
            } else {
                login();
            }
            super.handleMessage(msg);
        }
    };

    private void login() {
        TradeLoginClientEntity tlce = new TradeLoginClientEntity();
        tlce.setUsername(userName);
        tlce.setPassword(passWord);
        HttpParams httpParams = tlce.getHttpParams();
        // app receives the password before the request is sent, whatever the reply turns out to
        // be.
        app.setPassWord(passWord);
        MyBxHttp.getBXhttp().post("https://pay.service.example/tradeAction/service.do", httpParams, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                TradeLoginServiceEntity tlse = Parser.getSingleton().getParserServiceEntity(TradeLoginServiceEntity.class, t);
                // A KEY_LOGOUT status is handed to MainActivity.loginOut; this branch neither
                // finishes this activity nor calls super.onSuccess.
                if (MainActivity.KEY_LOGOUT.equals(tlse.getStatus())) {
                    MainActivity.loginOut(tlse, MyStartActivity.this, app);
                } else {
                    // Only status 2000101 counts as a sign-in here. The credentials are written
                    // back to SP on this branch alone, after MainActivity has been started.
                    if ("2000101".equals(
                            tlse.getStatus()
                    )) {
                        UserInfo userInfo = tlse.getResults();
                        app.setPncode(userInfo.getPncode());
                        app.setUid(userInfo.getUid());
                        startActivity(new Intent(MyStartActivity.this, MainActivity.class));
                        SP.setUserName(MyStartActivity.this, userName);
                        SP.setPassWord(MyStartActivity.this, passWord);
                        MyStartActivity.this.finish();
                    } else {
                        startActivity(new Intent(MyStartActivity.this, LoginActivity.class));
                        MyStartActivity.this.finish();
                    }
                    // Both branches show the server's message after starting the next screen and
                    // calling finish.
                    showMessage(tlse.getMessage());
                    super.onSuccess(t);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Any request failure leads to LoginActivity, even when credentials were saved;
                // there is no retry.
                super.onFailure(errorNo, strMsg);
                startActivity(new Intent(MyStartActivity.this, LoginActivity.class));
                MyStartActivity.this.finish();
                showMessage(strMsg);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        rlTop.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        // This is a single delayed run; the task only posts a message with what set to 1, and
        // handler does not look at that value.
        timer.schedule(task, 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
