/*
 * Screen for asking to withdraw money from the user's balance. The user picks a withdrawal type in
 * WithdrawTypeActivity, and the returned text is kept in withDrawType, which decides whether the
 * bank-detail block is shown. Text watchers on the four inputs update moneyFlag and userFlag and
 * then call setButton, which recolours the submit button and switches whether it can be clicked.
 * Tapping it runs applyForToMoney, which posts uid, pncode, a numeric type, the amount and the
 * account to the trade service; the screen closes on any reply other than the logout status.
 */
package com.bx.jjt.jingjvtang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.BxUtil;
import com.bx.frame.utils.MyBxHttp;
import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.urlentry.TradeCashClientEntity;
import com.bx.jjt.jingjvtang.urlentry.TradeCashServiceEntity;
import com.bx.jjt.jingjvtang.util.BaseActivity;
import com.bx.jjt.jingjvtang.util.JJTApplication;

public class ToMoneyActivity extends BaseActivity {

    @Bind(R.id.tv_usertype_tomoney)
    TextView tvUsertypeTomoney;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.rl_usertype_tomoney)
    RelativeLayout rlUsertypeTomoney;
    @Bind(R.id.tv_user_tomoney)
    TextView tvUserTomoney;
    @Bind(R.id.rl_user_tomoney)
    RelativeLayout rlUserTomoney;
    @Bind(R.id.tv_tomoney_tomoney)
    TextView tvTomoneyTomoney;
    @Bind(R.id.etv_user_tomoney)
    EditText etvUserTomoney;
    @Bind(R.id.etv_money_tomoney)
    EditText etvMoneyTomoney;
    @Bind(R.id.tv_money_tomoney)
    TextView tvMoneyTomoney;
    @Bind(R.id.tv_btn_tomoney)
    TextView tvBtnTomoney;
    @Bind(R.id.tv_bank_tomoney)
    TextView tvBankTomoney;
    @Bind(R.id.etv_bank_tomoney)
    EditText etvBankTomoney;
    @Bind(R.id.rl_bank_tomoney)
    RelativeLayout rlBankTomoney;
    @Bind(R.id.tv_username_tomoney)
    TextView tvUsernameTomoney;
    @Bind(R.id.etv_username_tomoney)
    EditText etvUsernameTomoney;
    @Bind(R.id.rl_username_tomoney)
    RelativeLayout rlUsernameTomoney;
    @Bind(R.id.ll_bank_tomoney)
    LinearLayout llBankTomoney;
    /**
     * Display text returned by WithdrawTypeActivity. It is compared with string resources, not
     * codes, so it must match them exactly, and it stays empty until a type is picked.
     */
    private String withDrawType="";//提现类型
    /**
     * True only while the amount field holds a number of at least 1000.
     */
    private boolean moneyFlag=false;//金额标志
    /**
     * True while the account field is non-empty.
     */
    private boolean userFlag=false;//用户标志

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_tomoney);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(getResources().getString(R.string.activity_wallet_tixian));
        app=(JJTApplication) getApplication();
        tvOk.setVisibility(View.GONE);
        // Moves the cursor to the end of any text already present in the two fields.
        etvMoneyTomoney.setSelection(etvMoneyTomoney.getText().length());
        etvUserTomoney.setSelection(etvUserTomoney.getText().length());
        tvBtnTomoney.setClickable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields through ToMoneyActivity$$ViewBinder, after the base onCreate
        // has run.
        ButterKnife.bind(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        imgBack.setOnClickListener(this);
        rlUserTomoney.setOnClickListener(this);
        rlUsertypeTomoney.setOnClickListener(this);
        // Each watcher gets its field's id, so one TextWatcher class can tell which input changed.
        etvMoneyTomoney.addTextChangedListener(new textWatch(etvMoneyTomoney.getId()));
        etvUserTomoney.addTextChangedListener(new textWatch(etvUserTomoney.getId()));
        etvBankTomoney.addTextChangedListener(new textWatch(etvBankTomoney.getId()));
        etvUsernameTomoney.addTextChangedListener(new textWatch(etvUsernameTomoney.getId()));
        tvBtnTomoney.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_usertype_tomoney:
                Intent intent = new Intent(this,WithdrawTypeActivity.class);
                // Request code 1 is not checked when the picker returns; onActivityResult reacts
                // to the result code alone.
                startActivityForResult(intent,1);
                break;
            case R.id.tv_btn_tomoney:
                applyForToMoney();
                break;
            case R.id.img_back:
                finish();
                break;
            default:break;
        }
    }

    /**
     * 提现申请
     */
    private void applyForToMoney() {
        TradeCashClientEntity tcce = new TradeCashClientEntity();
        tcce.setUid(app.getUid());
        tcce.setPncode(app.getPncode());
        // Maps the chosen display text to the request type: the activity_withdrawtype_zhifubao
        // text gives 1 and activity_withdrawtype_weixin gives 2. Anything else, including the bank
        // choice or no choice at all, gives 3.
        if (getResources().getString(R.string.activity_withdrawtype_zhifubao).equals(withDrawType)){
            tcce.setType(1);
        }else if (getResources().getString(R.string.activity_withdrawtype_weixin).equals(withDrawType)){
            tcce.setType(2);
        }else{
            tcce.setType(3);
        }
        // An empty amount sends nothing at all. A non-empty one is parsed as a double, for example
        // "1200" becomes 1200.0, and is sent with the account text; no other input is copied into
        // the request.
        if (!"".equals(etvMoneyTomoney.getText().toString())){
            tcce.setMoney(Double.parseDouble(etvMoneyTomoney.getText().toString()));
            tcce.setAccount(etvUserTomoney.getText().toString());
            MyBxHttp.getBXhttp().post("https://pay.example/tradeAction/service.do", tcce.getHttpParams(), new HttpCallBack() {

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    // The reply is parsed into TradeCashServiceEntity. A logout status hands
                    // control to MainActivity.loginOut; any other status shows the server message
                    // and closes this screen.
                    TradeCashServiceEntity tcse = Parser.getSingleton().getParserServiceEntity(TradeCashServiceEntity.class, t);
                    // 登录失效
                    if (MainActivity.KEY_LOGOUT.equals(tcse.getStatus())) {
                        MainActivity.loginOut(tcse,ToMoneyActivity.this,app);
                    } else {
                        showMessage(tcse.getMessage());
                        finish();
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    // On failure the message is shown and the screen stays open, so the user can
                    // submit again.
                    BxUtil.showMessage(ToMoneyActivity.this, strMsg);
                }
            });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_WITHDRAW result that carries data changes anything; any other result
        // leaves the previous type and views as they were.
        if (resultCode==WithdrawTypeActivity.RESULT_WITHDRAW&&data!=null){
            withDrawType = data.getStringExtra("content");
            tvUsertypeTomoney.setText(withDrawType);
            // The bank block appears only for the activity_withdrawtype_yinlian text, which is
            // also the case where setButton demands bank and name input.
            if (getResources().getString(R.string.activity_withdrawtype_yinlian).equals(withDrawType)){
                llBankTomoney.setVisibility(View.VISIBLE);
            }else{
                llBankTomoney.setVisibility(View.GONE);
            }
            // Re-evaluated here because a change of type can switch which rule applies to the
            // button.
            setButton();
        }
    }
    /**
     * One watcher class serves all four inputs: viewId picks the branch in afterTextChanged, and
     * the other two callbacks do nothing.
     */
    class textWatch implements TextWatcher{

        private final int viewId;

        public textWatch(int viewId){
            this.viewId = viewId;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            switch (viewId){
                case R.id.etv_user_tomoney:
                    if ("".equals(str)){
                        userFlag=false;
                        setButton();
                    }else{
                        userFlag=true;
                    }
                    setButton();
                    break;
                case R.id.etv_bank_tomoney:
                    setButton();
                    break;
                case R.id.etv_username_tomoney:
                    setButton();
                    break;
                case R.id.etv_money_tomoney:
                    if ("".equals(str)){
                        moneyFlag=false;
                        setButton();
                    }else{
                        // Amounts below 1000 keep moneyFlag false. For example, 999.5 disables the
                        // button, and 1000 enables it if the other conditions hold.
                        if (Double.valueOf(str)>=1000){
                            moneyFlag=true;
                        }else{
                            moneyFlag=false;
                        }
                        // 不能超过可提现余额
                        if (Double.valueOf(str)> app.getTradeInfo().getMoney()){
                            etvMoneyTomoney.setText((int)app.getTradeInfo().getMoney()+"");
                            // Puts the cursor after the rewritten digits, so typing continues at
                            // the end.
                            etvMoneyTomoney.setSelection(((int)app.getTradeInfo().getMoney()+"").length());
                        }
                        setButton();
                    }
                    break;
                default:break;
            }
        }


    }
    /**
     * Recomputes the submit button from the current state each time. For the bank type it needs
     * moneyFlag, userFlag and non-empty bank and name fields. For any other type it needs both
     * flags and a non-empty withDrawType, so nothing can be submitted before a type is picked. In
     * every branch the background, text colour and clickable state are set together.
     */
    private void setButton(){
        String strBank = etvBankTomoney.getText().toString();
        String strUserName = etvUsernameTomoney.getText().toString();
        if (getResources().getString(R.string.activity_withdrawtype_yinlian).equals(withDrawType)){
            if (moneyFlag&&userFlag&&!"".equals(strBank)&&!"".equals(strUserName)){
                tvBtnTomoney.setBackground(getResources().getDrawable(R.drawable.view_backgroud_activity_wallet));
                tvBtnTomoney.setTextColor(getResources().getColor(R.color.white));
                tvBtnTomoney.setClickable(true);
            }else {
                tvBtnTomoney.setBackground(getResources().getDrawable(R.drawable.view_bg_hui_tv_tomoney));
                tvBtnTomoney.setTextColor(getResources().getColor(R.color.darkgray));
                tvBtnTomoney.setClickable(false);
            }
        }else{

            if (moneyFlag&&userFlag&&!"".equals(withDrawType)){
                tvBtnTomoney.setBackground(getResources().getDrawable(R.drawable.view_backgroud_activity_wallet));
                tvBtnTomoney.setTextColor(getResources().getColor(R.color.white));
                tvBtnTomoney.setClickable(true);
            }else {
                tvBtnTomoney.setBackground(getResources().getDrawable(R.drawable.view_bg_hui_tv_tomoney));
                tvBtnTomoney.setTextColor(getResources().getColor(R.color.darkgray));
                tvBtnTomoney.setClickable(false);
            }

        }
    }
}
