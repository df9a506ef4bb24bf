/*
 * Runs the password-recovery screen: the user requests a verification code for a phone number,
 * then submits the phone, the code and a new password typed twice. getCode posts the code request
 * and, when MainActivity.firstIsTwo accepts the status, goes through handler to start a 60-second
 * countdown shown on the code button; a Timer thread posts one tick per second back to handler,
 * and setTime updates the label and ends the countdown. backPass checks the inputs locally, posts
 * the reset and opens LoginActivity on an accepted status. The countdown start and every tick run
 * through handler, which therefore performs all reads and writes of the counter s.
 */
package com.bx.jjt.jingjvtang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.urlentry.AuthCodeEntity;
import com.bx.jjt.jingjvtang.urlentry.PassFindClientEntity;
import com.bx.jjt.jingjvtang.urlentry.PassFindServiceEntity;
import com.bx.jjt.jingjvtang.urlentry.TradeCodeClientEntity;
import com.bx.jjt.jingjvtang.urlentry.TradeCodeServiceEntity;
import com.bx.jjt.jingjvtang.util.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

public class BackPassActivity extends BaseActivity{
    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_backpass);
    }

    @Bind(R.id.etv_phone_backPass)
    EditText etvPhoneBackPass;
    @Bind(R.id.etv_code_backPass)
    EditText etvCodeBackPass;
    @Bind(R.id.btn_code_backPass)
    Button btnCodeBackPass;
    @Bind(R.id.layout_yanzhengma)
    LinearLayout layoutYanzhengma;
    @Bind(R.id.etv_newPass_backPass)
    EditText etvNewPassBackPass;
    @Bind(R.id.etv_newPassAgin_backPass)
    EditText etvNewPassAginBackPass;
    @Bind(R.id.btn_ok_backPass)
    Button btnOkBackPass;
    @Bind(R.id.tv_message2_login)
    TextView tvMessage2Login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(getResources().getString(R.string.activity_login_forgetPass));
        tvOk.setVisibility(View.GONE);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        btnOkBackPass.setOnClickListener(this);
        btnCodeBackPass.setOnClickListener(this);
    }

    /**
     * super.onClick runs first for every click, including the two buttons handled here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_code_backPass:
                getCode();
                break;
            case R.id.btn_ok_backPass:
                backPass();
                break;
        }
    }

    /**
     * Called only from handler. Schedules a tick at once and then about every 1000 ms on the
     * Timer's own thread.
     */
    private void startTime() {
        timer = new Timer();
        s = 60;
        // a cancelled TimerTask cannot be scheduled again
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(WHAT_SET_TTIME);
            }
        };
        timer.schedule(timerTask,0,1000);
    }

    /**
     * Trace from s = 60: the ticks at 0 s through 60 s show 60 down to 0 and leave s at -1; the
     * tick at about 61 s takes the else branch, restores the hint, stops the timer and re-enables
     * the button.
     */
    private void setTime(){
        if (s >= 0){
            btnCodeBackPass.setText("" + (s));
            s--;
        }else {
            s = 60;
            btnCodeBackPass.setText(getResources().getString(R.string.activity_backPass_getCodeHint));
            // Stops further ticks and ends the timer's thread. startTime creates a fresh timer and
            // task for the next countdown.
            timer.cancel();
            btnCodeBackPass.setClickable(true);
        }
    }

    private static final int WHAT_START_TIME = 1;
    private static final int WHAT_SET_TTIME = 2;
    /**
     * The handler is created along with the activity, so its messages run on that thread; the
     * timer's background ticks must pass through it before touching views.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case WHAT_START_TIME:
                    startTime();
                    break;
                case WHAT_SET_TTIME:
                    setTime();
                    break;
            }
            return false;
        }
    });

    /**
     * Seconds left in the countdown; reset to 60 at each start and after each finish.
     */
    int s = 60;

    private Timer timer;

    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            handler.sendEmptyMessage(WHAT_SET_TTIME);
        }
    };

    /**
     * An empty phone field does nothing and shows no message.
     */
    private void getCode(){
        String phone = etvPhoneBackPass.getText().toString();
        if (!"".equals(phone)){
            TradeCodeClientEntity tcce = new TradeCodeClientEntity();
            tcce.setPhone(phone);
            tcce.setFlag(1);
            // Stays unclickable until the countdown ends in setTime, until the reply has a status
            // that firstIsTwo rejects, or until the request fails.
            btnCodeBackPass.setClickable(false);
            MyBxHttp.getBXhttp().post("https://api.example/tradeAction/service.do", tcce.getHttpParams(), new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    TradeCodeServiceEntity tcse = Parser.getSingleton().getParserServiceEntity(TradeCodeServiceEntity.class, t);
                    results = tcse.getResults();
                    showMessage(tcse.getMessage());
                    // The countdown starts through handler rather than by a direct call, so
                    // startTime and setTime both run on the handler's thread.
                    if (MainActivity.firstIsTwo(tcse.getStatus())){
                        handler.sendEmptyMessage(WHAT_START_TIME);
                    }else {
                        btnCodeBackPass.setClickable(true);
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    // A failed request shows the error text and re-enables the button, since no
                    // countdown was started.
                    showMessage(strMsg);
                    btnCodeBackPass.setClickable(true);
                }
            });
        }
    }

    private AuthCodeEntity results;

    private void backPass() {
        String phone = etvPhoneBackPass.getText().toString();
        String code = etvCodeBackPass.getText().toString();
        String newPass = etvNewPassBackPass.getText().toString();
        String newPassAgin = etvNewPassAginBackPass.getText().toString();
        // The mismatch hint is shown on its own; the check below repeats the equality test, so
        // mismatched passwords never send a request.
        if (!newPass.equals(newPassAgin)){
            this.showMessage(getResources().getString(R.string.activity_backPass_noPassHint));
        }
        // Any empty field blocks the request without a message; for example, an empty code with
        // matching passwords shows nothing.
        if (!"".equals(phone) && !"".equals(code) && !"".equals(newPass) && !"".equals(newPassAgin) && newPass.equals(newPassAgin)){
            PassFindClientEntity pfce = new PassFindClientEntity();
            pfce.setAuthCode(code);
            pfce.setPhone(phone);
            pfce.setNewsPassWord(newPass);
            MyBxHttp.getBXhttp().post("https://api.example/tradeAction/service.do", pfce.getHttpParams(), new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    PassFindServiceEntity pfse = Parser.getSingleton().getParserServiceEntity(PassFindServiceEntity.class,t);
                    showMessage(pfse.getMessage());
                    // On an accepted status LoginActivity is started; this activity is not
                    // finished here.
                    if (MainActivity.firstIsTwo(pfse.getStatus())){
                        startActivity(new Intent(BackPassActivity.this,LoginActivity.class));
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    // Only the failure text is shown; the fields keep their values for another
                    // try.
                    super.onFailure(errorNo, strMsg);
                    showMessage(strMsg);
                }
            });
        }
    }
}
