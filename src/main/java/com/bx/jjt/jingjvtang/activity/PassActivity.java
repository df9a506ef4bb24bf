/*
 * Lets a signed-in user change their password: three text fields collect the current password, the
 * new one and its confirmation, and the confirm button in the title bar submits them.
 * setPassToHttp checks locally first and contacts the server only if all three checks pass. Any
 * empty field aborts silently. A current password that differs from the one held by the
 * application object shows a message, and so does a confirmation that differs from the new
 * password. Otherwise uid, pncode and both passwords are posted. The server's message is shown on
 * every successful reply. The cached password is replaced only when MainActivity.firstIsTwo
 * accepts the returned status, so later checks compare against the new value.
 */
package com.bx.jjt.jingjvtang.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.urlentry.PassEditClientEntity;
import com.bx.jjt.jingjvtang.urlentry.PassEditServiceEntity;
import com.bx.jjt.jingjvtang.util.BaseActivity;

public class PassActivity extends BaseActivity {



    @Bind(R.id.etv_oldpass)
    EditText etvOldpass;
    @Bind(R.id.etv_newpass)
    EditText etvNewpass;
    @Bind(R.id.etv_after_newpass)
    EditText etvAfterNewpass;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_updata_pass);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(getResources().getString(R.string.activity_setting_user_pass));
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // All click handling goes through this activity's onClick, which routes the tv_ok id to
        // setPassToHttp.
        tvOk.setOnClickListener(this);
        etvOldpass.addTextChangedListener(new myOnTextChanger(etvOldpass));
        etvNewpass.addTextChangedListener(new myOnTextChanger(etvNewpass));
        etvAfterNewpass.addTextChangedListener(new myOnTextChanger(etvAfterNewpass));
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; here only tv_ok triggers a submission.
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_ok:
                setPassToHttp();
                break;
        }
    }

    private void setPassToHttp() {
        // Declared final so the callback can still read newPass when the reply arrives.
        final String oldPass = etvOldpass.getText().toString();
        final String newPass = etvNewpass.getText().toString();
        String afterPass = etvAfterNewpass.getText().toString();

        // Blank input returns without any message.
        if("".equals(oldPass) || "".equals(newPass) || "".equals(afterPass)){
            return;
        }
        // Checked against the locally cached password, so a wrong current password never reaches
        // the server.
        if(!oldPass.equals(app.getPassWord())){
            showMessage(getResources().getString(R.string.activity_message1));
            return;
        }
        if(!newPass.equals(afterPass)){
            showMessage(getResources().getString(R.string.activity_message2));
            return;
        }

        PassEditClientEntity pece = new PassEditClientEntity();
        pece.setUid(app.getUid());
        pece.setPncode(app.getPncode());
        pece.setOldpwd(oldPass);
        pece.setNewpwd(newPass);
        MyBxHttp.getBXhttp().post("https://pay.shop.example/tradeAction/service.do", pece.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                PassEditServiceEntity pese = Parser.getSingleton().getParserServiceEntity(PassEditServiceEntity.class,t);
                PassActivity.this.showMessage(pese.getMessage());
                // The cached password changes only on an accepted status; otherwise the old value
                // stays and must still be typed as the current password next time.
                if (MainActivity.firstIsTwo(pese.getStatus())) {
                    app.setPassWord(newPass);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                PassActivity.this.showMessage(strMsg);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    class myOnTextChanger implements TextWatcher {

        private final EditText etv;

        public myOnTextChanger(EditText etv) {
            this.etv = etv;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String s1 = etv.getText().toString();
            if(s1.length() >= 12){
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if(s.length() >= 12){
            }
        }
    }

}
