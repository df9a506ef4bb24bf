/*
 * Shows the user's profile rows and lets the user change the icon, name, phone and sex, saving
 * each change to the shared JJTApplication object and to the server. onResume fills the rows from
 * the application object. Row clicks start an image picker or ChangeUserInfoActivity for a result,
 * or open a one-line dialog for sex. onActivityResult and the dialog callback getSelectData update
 * state and call setIconToHttp or setContentToHttp. These post to the service and then show the
 * server's message, or pass a logout status to MainActivity.loginOut.
 */
package com.bx.jjt.jingjvtang.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.BxUtil;
import com.bx.frame.utils.MyBxHttp;
import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.dialog.OneLineDialog;
import com.bx.jjt.jingjvtang.urlentry.ImgUploadClientEntity;
import com.bx.jjt.jingjvtang.urlentry.ImgUploadServiceEntity;
import com.bx.jjt.jingjvtang.urlentry.TradeEditInfoClientEntity;
import com.bx.jjt.jingjvtang.urlentry.TradeEditInfoServiceClientEntity;
import com.bx.jjt.jingjvtang.util.BaseActivity;
import com.bx.jjt.jingjvtang.util.JJTApplication;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * Implementing OneLineDialog.getSelectData lets the activity act as the sex dialog's listener.
 * onClick, tvOk, imgBack and app are inherited.
 */
public class UserInfoActivity extends BaseActivity implements OneLineDialog.getSelectData{
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.change_headimg)
    CircleImageView changeHeadimg;
    @Bind(R.id.ivg)
    ImageView ivg;
    @Bind(R.id.rl_icon_useerinfo)
    RelativeLayout rlIconUseerinfo;
    @Bind(R.id.iv2)
    ImageView iv2;
    @Bind(R.id.tv_user_userinfo)
    TextView tvUserUserinfo;
    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.rl_user_userinfo)
    RelativeLayout rlUserUserinfo;
    @Bind(R.id.iv3)
    ImageView iv3;
    @Bind(R.id.tv_username_userifo)
    TextView tvUsernameUserifo;
    @Bind(R.id.img2)
    ImageView img2;
    @Bind(R.id.rl_username_userinfo)
    RelativeLayout rlUsernameUserinfo;
    @Bind(R.id.iv78)
    ImageView iv78;
    @Bind(R.id.tv_phone_userinfo)
    TextView tvPhoneUserinfo;
    @Bind(R.id.img5)
    ImageView img5;
    @Bind(R.id.rl_phone_userinfo)
    RelativeLayout rlPhoneUserinfo;
    @Bind(R.id.iv6)
    ImageView iv6;
    @Bind(R.id.tv_sex_userinfo)
    TextView tvSexUserinfo;
    @Bind(R.id.img3)
    ImageView img3;
    @Bind(R.id.rl_sex_userinfo)
    RelativeLayout rlSexUserinfo;
    @Bind(R.id.iv5)
    ImageView iv5;
    @Bind(R.id.change_birthdaytv)
    TextView changeBirthdaytv;
    @Bind(R.id.img4)
    ImageView img4;
    @Bind(R.id.birthdayManger)
    RelativeLayout birthdayManger;
    @Bind(R.id.iv7)
    ImageView iv7;
    @Bind(R.id.change_aboutMinetv)
    TextView changeAboutMinetv;
    @Bind(R.id.img6)
    ImageView img6;
    @Bind(R.id.setting)
    RelativeLayout setting;
    @Bind(R.id.iv99)
    ImageView iv99;
    @Bind(R.id.feedBack2)
    RelativeLayout feedBack2;
    @Bind(R.id.iv101)
    ImageView iv101;
    @Bind(R.id.change_adresstv)
    TextView changeAdresstv;
    @Bind(R.id.img7)
    ImageView img7;
    @Bind(R.id.feedBack4)
    RelativeLayout feedBack4;
    /**
     * Built once in initData with the two sex entries; the chosen entry comes back through
     * getSelectData.
     */
    private OneLineDialog sexDialog;
    /**
     * These two strings are both the dialog's entries and the keys setContentToHttp maps to the
     * codes "1" and "2" for type 4, so they must stay identical in both roles.
     */
    private static final String STR_MAN="男";
    private static final String STR_WOMEN="女";

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_userinfo);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Sets result code 1 with the launching intent up front, so however this screen finishes,
        // the caller receives code 1 instead of the default RESULT_CANCELED.
        setResult(1,intent);

        List<String> sexList = new ArrayList<>();
        sexList.add(STR_MAN);
        sexList.add(STR_WOMEN);
        // The third argument is the listener; passing this routes the pick to getSelectData.
        sexDialog = new OneLineDialog(this,sexList,this);

        setTitle(getResources().getString(R.string.activity_userinfo_title));
        // The base screen's confirm view is hidden because each edit is sent as soon as it is
        // made.
        tvOk.setVisibility(View.GONE);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Only these four rows and the back image get this activity as listener, and onClick
        // switches on exactly their ids.
        rlIconUseerinfo.setOnClickListener(this);
        rlUsernameUserinfo.setOnClickListener(this);
        rlPhoneUserinfo.setOnClickListener(this);
        rlSexUserinfo.setOnClickListener(this);
        imgBack.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //初始化数据
        tvUsernameUserifo.setText(app.getName());
        tvPhoneUserinfo.setText(app.getPhone());
        tvSexUserinfo.setText(app.getSex());
        // An empty icon path skips loading and keeps the view's current image; a path that fails
        // to load shows the mipmap error image.
        if(!"".equals(app.getIconPath())) {
            Picasso.with(this).load(app.getIconPath()).error(R.mipmap.touxiang).into(changeHeadimg);
        }
        tvUserUserinfo.setText(app.getUsername());
    }

    //设置监听
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_icon_useerinfo:
                Intent intent = new Intent(this, MultiImageSelectorActivity.class);
                intent.putExtra("max_select_count",1);
                intent.putExtra("select_count_mode",0);
                intent.putExtra("max_select_count",1);
                // Request code 1, limited to one image; the picker's RESULT_OK reply is handled as
                // the icon branch of onActivityResult.
                startActivityForResult(intent,1);
                break;
            case R.id.rl_username_userinfo:

                Intent intent2 = new Intent(this,ChangeUserInfoActivity.class);
                intent2.putExtra("title",getResources().getString(R.string.activity_name_title));
                intent2.putExtra("content",app.getName());

                // Request code 2; the edit screen gets the current name as the content to change.
                startActivityForResult(intent2,2);

                break;
            case R.id.rl_phone_userinfo:
                Intent intent3 = new Intent(this,ChangeUserInfoActivity.class);
                intent3.putExtra("title",getResources().getString(R.string.activity_phone_title));
                intent3.putExtra("content",app.getPhone());
                // Request code 3; onActivityResult recognises the phone reply by this request
                // code.
                startActivityForResult(intent3,3);

                break;
            case R.id.rl_sex_userinfo:
                // Sex is chosen in a dialog on this screen, so nothing comes back through
                // onActivityResult.
                sexDialog.show();
                break;
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through UserInfoActivity$$ViewBinder. Its required lookups need
        // the layout from setRootView to be in place already.
        ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply without an intent is ignored.
        if(data!=null) {
            // Branches are tested in order: RESULT_OK is taken as the picker's reply, the name
            // screen's own result code as a name edit, and otherwise request code 3 as a phone
            // edit.
            if (resultCode == RESULT_OK) {//获取图片
                List<String> pathList = data.getStringArrayListExtra("select_result");
                if (pathList.size() >= 1) {
                    Bitmap bitmap = BitmapFactory.decodeFile(pathList.get(0));
                    //传到服务器
                    setIconToHttp(pathList.get(0));
                    changeHeadimg.setImageBitmap(bitmap);
                    app.setIconPath("file://"+pathList.get(0));
                }
            } else if (resultCode == ChangeUserInfoActivity.NAME_ACTIVITY_RESULT) {//返回用户名
                String name =data.getStringExtra("title");
                // Only a changed value is stored and sent; type 2 marks a name here, and type 3
                // marks the phone in the branch below.
                if (!name.equals(app.getName())) {
                    app.setName(name);
                    //设置到服务器
                    setContentToHttp(name,2,this);
                }
            } else if (requestCode == 3) {//返回手机号码
                String phone =data.getStringExtra("title");
                if (!phone.equals(app.getPhone())) {
                    app.setPhone(phone);
                    //设置到服务器
                    setContentToHttp(phone,3,this);
                }
            }
        }
    }

    /**
     * Static so any screen with a Context can save one field; type selects the field (this
     * activity passes 2, 3 and 4). For type 4, STR_MAN becomes "1" and STR_WOMEN becomes "2", and
     * any other text leaves the content unset. A reply whose status equals MainActivity.KEY_LOGOUT
     * goes to MainActivity.loginOut; otherwise the server's message is shown, and a request
     * failure shows strMsg.
     */
    public static void setContentToHttp(String content,int type,final Context context){
        TradeEditInfoClientEntity teice = new TradeEditInfoClientEntity();
        // The application context is cast, so the app must run as JJTApplication for this call to
        // work.
        final JJTApplication app = (JJTApplication) context.getApplicationContext();
        teice.setUid(app.getUid());
        teice.setPncode(app.getPncode());
        teice.setType(type);
        if(type==4) {
            if(STR_MAN.equals(content)){
                teice.setContent("1");//传number
            }else if(STR_WOMEN.equals(content)){
                teice.setContent("2");
            }
        } else {
            teice.setContent(content);
        }
        MyBxHttp.getBXhttp().post("https://pay.example/tradeAction/service.do", teice.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                TradeEditInfoServiceClientEntity teisce = Parser.getSingleton().getParserServiceEntity(TradeEditInfoServiceClientEntity.class,t);
                if(MainActivity.KEY_LOGOUT.equals(teisce.getStatus())){
                    MainActivity.loginOut(teisce,context,app);
                }else {
                    BxUtil.showMessage(context,teisce.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                BxUtil.showMessage(context, strMsg);
            }
        });
    }

    /**
     * Sends the picked file under the "image" parameter along with the user's uid and pncode. The
     * reply is handled like setContentToHttp's, with this activity as the context for logout and
     * messages.
     */
    private void setIconToHttp(String path){
        final JJTApplication app = (JJTApplication) getApplication();
        ImgUploadClientEntity iuce = new ImgUploadClientEntity();
        iuce.setUid(app.getUid());
        iuce.setPncode(app.getPncode());
        HttpParams httpParams = iuce.getHttpParams();
        httpParams.put("image",new File(path));

        MyBxHttp.getBXhttp().post("https://pay.example/tradeAction/service.do", httpParams, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ImgUploadServiceEntity iuse = Parser.getSingleton().getParserServiceEntity(ImgUploadServiceEntity.class,t);
                if(MainActivity.KEY_LOGOUT.equals(iuse.getStatus())){
                    MainActivity.loginOut(iuse,UserInfoActivity.this,app);
                }else {
                    BxUtil.showMessage(UserInfoActivity.this,iuse.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }

    @Override
    public void getSelectData(String s) {
        tvSexUserinfo.setText(s);
        setContentToHttp(s,4,this);

    }
}
