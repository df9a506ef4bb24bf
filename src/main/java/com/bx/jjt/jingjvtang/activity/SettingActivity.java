/*
 * Drives the settings screen: it shows the cached address and the customer-service value from the
 * application object and routes taps on its rows to other screens or actions. onClick opens the
 * password, feedback and agreement screens and starts the address editor for a result. It also
 * shows a contact dialog placed below the top area, logs out by starting the login screen and
 * calling app.exit, and finishes on the back image. When the address editor returns a changed
 * address, onActivityResult sends it to the server and updates the label and the cached value at
 * once, without waiting for the reply. getContentMore is a static helper that posts a content
 * request of a given type with the application's uid and pncode.
 */
package com.bx.jjt.jingjvtang.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.BxUtil;
import com.bx.frame.utils.MyBxHttp;
import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.dialog.LianxiDialog;
import com.bx.jjt.jingjvtang.urlentry.ContentClientEntity;
import com.bx.jjt.jingjvtang.urlentry.ContentServiceEntity;
import com.bx.jjt.jingjvtang.util.BaseActivity;
import com.bx.jjt.jingjvtang.util.JJTApplication;

public class SettingActivity extends BaseActivity {



    private AlertDialog.Builder callPhoneDialog;
    @Bind(R.id.tv_address_setting)
    TextView tvAddressSetting;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.rl_adress_setting)
    RelativeLayout rlAdressSetting;
    @Bind(R.id.rl_fapiao_setting)
    RelativeLayout rlFapiaoSetting;
    @Bind(R.id.tv_service_setting)
    TextView tvServiceSetting;
    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.rl_kefu_setting)
    RelativeLayout rlKefuSetting;
    @Bind(R.id.tv_xieyi_setting)
    TextView tvXieyiSetting;
    @Bind(R.id.img2)
    ImageView img2;
    @Bind(R.id.rl_xieyi_setting)
    RelativeLayout rlXieyiSetting;
    @Bind(R.id.tv_idea_setting)
    TextView tvIdeaSetting;
    @Bind(R.id.img3)
    ImageView img3;
    @Bind(R.id.rl_idea_setting)
    RelativeLayout rlIdeaSetting;
    @Bind(R.id.tv_logout_setting)
    TextView tvLogoutSetting;
    @Bind(R.id.tv_pass_setting)
    TextView tvPassSetting;
    @Bind(R.id.img0)
    ImageView img0;
    @Bind(R.id.rl_pass_setting)
    RelativeLayout rlPassSetting;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        super.initData();
        // Reads the application object as JJTApplication before the getters below use it.
        app = (JJTApplication) getApplication();
        tvAddressSetting.setText(app.getAddress());
        // getMenuUlr() must be non-null when this screen opens, since its result is dereferenced
        // directly here.
        tvServiceSetting.setText(app.getMenuUlr().getCustomer());
        tvOk.setVisibility(View.GONE);
        setTitle(getResources().getString(R.string.fragment_mine_txt_setting));


    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Every listener points to this activity's onClick, which switches on the view id.
        rlIdeaSetting.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        rlAdressSetting.setOnClickListener(this);
        rlKefuSetting.setOnClickListener(this);
        tvLogoutSetting.setOnClickListener(this);
        rlXieyiSetting.setOnClickListener(this);
        rlPassSetting.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_pass_setting:
                Intent intent1 = new Intent(this,PassActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl_adress_setting:
                //地址编辑
                Intent intent = new Intent(this,ChangeUserInfoActivity.class);
                intent.putExtra("title",getResources().getString(R.string.activity_address_title));
                intent.putExtra("content",app.getAddress());
                // onActivityResult does not check request code 1; it keys on the result code
                // instead.
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_kefu_setting:

                LianxiDialog dialog = new LianxiDialog(this, app.getMenuUlr().getCustomer(), 0);

                // 114 dp converted to pixels for this device's density, used as the dialog's top
                // offset.
                int px = BxUtil.dip2px(this, 114);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                window.setGravity(Gravity.TOP | Gravity.LEFT);
                // The window attributes are changed after show() and reapplied with setAttributes,
                // so the dialog sits at x 0, px below the top, spanning the full display width
                // with its height wrapped to content.
                dialog.show();
                WindowManager.LayoutParams params = window.getAttributes();
                params.x = 0;
                params.y = px; // 显示位置
                params.width = getWindowManager().getDefaultDisplay().getWidth();
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
                break;

            case R.id.rl_idea_setting:
                Intent intent2 = new Intent(this,FeedBackActivity.class);
                startActivity(intent2);
                break;
            case R.id.rl_xieyi_setting:
                // Only this branch checks getMenuUlr() for null; without menu data the tap does
                // nothing.
                if(app.getMenuUlr() != null){
                    Intent intent3 = new Intent(this,WebViewActivity.class);
                    intent3.putExtra("url",app.getMenuUlr().getAgreement());
                    intent3.putExtra("title",getResources().getString(R.string.activity_setting_xieyi));
                    startActivity(intent3);
                }
                break;
            case R.id.tv_logout_setting:
                Intent intent4 = new Intent(this,LoginActivity.class);
                startActivity(intent4);
                app.exit();
                break;
            case R.id.img_back:
                finish();
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent is ignored whatever the result code.
        if(data != null){
            if(resultCode == ChangeUserInfoActivity.ADDRESS_ACTIVITY_RESULT){
                // The edited address comes back under the key title, the same key used to pass the
                // screen title in, and it must be present for the comparison below.
                String address = data.getStringExtra("title");
                if (!address.equals(app.getAddress())){
                    // Type 5 is passed to the shared upload helper; the label and the cache are
                    // updated right away, whatever the outcome of that request.
                    UserInfoActivity.setContentToHttp( address,5,this);

                    tvAddressSetting.setText(address);
                    app.setAddress(address);
                }
            }
        }
    }

    /**
     * context must supply a JJTApplication through getApplicationContext, since the cast below
     * relies on it.
     */
    public static void getContentMore(final Context context, int type){
        ContentClientEntity cce = new ContentClientEntity();
        final JJTApplication app = (JJTApplication) context.getApplicationContext();

        cce.setUid(app.getUid());
        cce.setPncode(app.getPncode());
        cce.setType(type);
        MyBxHttp.getBXhttp().post("https://pay.shop.example/tradeAction/service.do", cce.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ContentServiceEntity parserServiceEntity = Parser.getSingleton()
                        .getParserServiceEntity(ContentServiceEntity.class, t);
            }

            // Failures show the error text through BxUtil, using the context passed in.
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                BxUtil.showMessage(context,strMsg);
            }
        });
    }


}
