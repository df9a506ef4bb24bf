/*
 * Runs the home screen: a banner pager, two image tiles, a product grid, a bottom button bar and a
 * left drawer with the user's account summary. initData fires four requests to one service
 * endpoint for user sync, menu links, banner and products; the first three store their parsed
 * results in fields and post a message, and the handler then applies them to the views and to the
 * shared JJTApplication. Click handling reads links back from JJTApplication, so most buttons do
 * nothing until the matching response has been handled. A logout status in any of those three
 * responses sends the user to login and exits the app.
 */
package com.bx.jjt.jingjvtang.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.parser.ServiceBaseEntity;
import com.bx.frame.utils.BxUtil;
import com.bx.frame.utils.MyBxHttp;
import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.adapter.CommodityAdapter;
import com.bx.jjt.jingjvtang.dialog.LianxiDialog;
import com.bx.jjt.jingjvtang.urlentry.Banner;
import com.bx.jjt.jingjvtang.urlentry.BannerClientEntity;
import com.bx.jjt.jingjvtang.urlentry.BannerServiceEntity;
import com.bx.jjt.jingjvtang.urlentry.MenuInfoClientEntity;
import com.bx.jjt.jingjvtang.urlentry.MenuInfoServiceEntity;
import com.bx.jjt.jingjvtang.urlentry.MenuUlr;
import com.bx.jjt.jingjvtang.urlentry.ProductInfo;
import com.bx.jjt.jingjvtang.urlentry.ProductInfoClientEntity;
import com.bx.jjt.jingjvtang.urlentry.ProductInfoServiceEntity;
import com.bx.jjt.jingjvtang.urlentry.TradeInfo;
import com.bx.jjt.jingjvtang.urlentry.TradeSyncInfoClientEntity;
import com.bx.jjt.jingjvtang.urlentry.TradeSyncInfoServiceEntity;
import com.bx.jjt.jingjvtang.util.BaseActivity;
import com.bx.jjt.jingjvtang.util.JJTApplication;
import com.bx.jjt.jingjvtang.weight.MyBanner;
import com.bx.jjt.jingjvtang.weight.MyGridView;
import com.squareup.picasso.Picasso;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 首页Activity
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Message codes posted by the request callbacks and dispatched in handler; each selects which
     * stored result gets applied.
     */
    private static final int GET_USER_INFO = 1;
    private static final int GET_SIX_URL = 2;
    private static final int GET_BANNER = 3;

    /**
     * Every request in this class goes to this one address; the requests differ only in the
     * parameters their client entities build, and getBanner alone uses GET.
     */
    private static final String SERVICE_URL = "https://pay.shop.example/tradeAction/service.do";

    @Bind(R.id.vp_mine_Banner)
    ViewPager vpMineBanner;
    @Bind(R.id.rg_Home_Banner)
    RadioGroup rgHomeBanner;
    @Bind(R.id.fm_main)
    FrameLayout fmMain;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.rb1_main)
    Button rb1Main;
    @Bind(R.id.rb2_main)
    Button rb2Main;
    @Bind(R.id.rb3_main)
    Button rb3Main;
    @Bind(R.id.rb4_main)
    Button rb4Main;
    @Bind(R.id.rg_main)
    RadioGroup rgMain;

    @Bind(R.id.tv_kehunums_main_left)
    TextView tvKehunumsMainLeft;
    @Bind(R.id.tv_kehu_main_left)
    TextView tvKehuMainLeft;
    @Bind(R.id.icon_main_left)
    CircleImageView iconMainLeft;
    @Bind(R.id.tv_moneynums_main_left)
    TextView tvMoneynumsMainLeft;
    @Bind(R.id.tv_money_main_left)
    TextView tvMoneyMainLeft;
    @Bind(R.id.tv_username_main_left)
    TextView tvUsernameMainLeft;
    @Bind(R.id.rl_icon_main_left)
    RelativeLayout rlIconMainLeft;
    @Bind(R.id.tv_daifukuan_main_left)
    TextView tvDaifukuanMainLeft;
    @Bind(R.id.tv_daifahuo_main_left)
    TextView tvDaifahuoMainLeft;
    @Bind(R.id.tv_daishouhou_main_left)
    TextView tvDaishouhouMainLeft;
    @Bind(R.id.tv_yiwancheng_main_left)
    TextView tvYiwanchengMainLeft;
    @Bind(R.id.ll_wallet_main_left)
    LinearLayout llWalletMainLeft;
    @Bind(R.id.ll_message_main_left)
    LinearLayout llMessageMainLeft;
    @Bind(R.id.ll_setting_main_left)
    LinearLayout llSettingMainLeft;
    @Bind(R.id.rl_left_main)
    RelativeLayout rlLeftMain;
    @Bind(R.id.dl_main)
    DrawerLayout dlMain;
    @Bind(R.id.ll_home_main)
    LinearLayout llHomeMain;
    @Bind(R.id.ll_water_main)
    LinearLayout llWaterMain;
    @Bind(R.id.gv)
    MyGridView gv;
    @Bind(R.id.img_home_main)
    ImageView imgHomeMain;
    @Bind(R.id.img_water_main)
    ImageView imgWaterMain;
    @Bind(R.id.ll_indent_main_left)
    LinearLayout llIndentMainLeft;
    @Bind(R.id.ll_shopping_main_left)
    LinearLayout llShoppingMainLeft;
    @Bind(R.id.ll_service_main_left)
    LinearLayout llServiceMainLeft;
    @Bind(R.id.img_dingdan_main_left)
    ImageView imgDingdanMainLeft;
    @Bind(R.id.img_shop_main_left)
    ImageView imgShopMainLeft;

    /**
     * Filled by getBanner's callback just before GET_BANNER is posted, and read by setBanner.
     */
    private List<Banner> bannerList;

    private Map<Integer, String> urlMap;

    /**
     * 商品适配器
     */
    private CommodityAdapter commodityAdapter;

    /**
     * 个人信息
     */
    private TradeInfo userInfoResults;

    /**
     * Set from the menu response and copied to the application when GET_SIX_URL is handled.
     */
    private MenuUlr menuUlr;

    /**
     * 登录
     */
    public static final int LOGIN_TRUE = 1;
    /**
     * 未登录
     */
    public static final int LOGIN_FALSE = 0;

    /**
     * 注销
     */
    public static final String KEY_LOGOUT = "4000110";

    /**
     * Static, so the double-press exit window is shared by every MainActivity instance; it is true
     * only during the two seconds after a first back press.
     */
    private static Boolean isExit = false;


    @Override
    public void setRootView() {
        super.setRootView();
        // Inflates activity_main, whose ids are the ones MainActivity$$ViewBinder looks up.
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initData() {
        super.initData();
        app = (JJTApplication) getApplication();
        // Each bottom-button icon is a selector drawable given fixed 69 by 69 pixel bounds;
        // setCompoundDrawables draws nothing for a drawable without bounds, so each setBounds must
        // come before the matching call below.
        Drawable drawableWeiHui = getResources().getDrawable(R.drawable.selector_btn_home_mainactivity);
        drawableWeiHui.setBounds(0, 0, 69, 69);
        Drawable drawableWeiHui2 = getResources().getDrawable(R.drawable.selector_btn_siren_mainactivity);
        drawableWeiHui2.setBounds(0, 0, 69, 69);
        Drawable drawableWeiHui3 = getResources().getDrawable(R.drawable.selector_btn_anli_mainactivity);
        drawableWeiHui3.setBounds(0, 0, 69, 69);
        Drawable drawableWeiHui4 = getResources().getDrawable(R.drawable.selector_btn_mine_mainactivity);
        drawableWeiHui4.setBounds(0, 0, 69, 69);

        rb1Main.setCompoundDrawables(null, drawableWeiHui, null, null);
        rb2Main.setCompoundDrawables(null, drawableWeiHui2, null, null);
        rb3Main.setCompoundDrawables(null, drawableWeiHui3, null, null);
        rb4Main.setCompoundDrawables(null, drawableWeiHui4, null, null);

        // Reuses the base title bar: the text button is hidden, the right image becomes the
        // message entry and the left image becomes the drawer toggle handled under img_back in
        // onClick.
        tvOk.setVisibility(View.GONE);
        imgSearch.setVisibility(View.VISIBLE);
        imgBack.setImageResource(R.mipmap.mine_main_left);
        imgSearch.setImageResource(R.mipmap.message_main_left);
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                1);
        // getCommodity later hands this adapter the product list through setData.
        commodityAdapter = new CommodityAdapter(this);
        gv.setAdapter(commodityAdapter);

        //将appId注册到微信
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");

        // The four requests start back to back and complete independently, so the views may be
        // filled in any order; setSize runs in between because it needs only the display width.
        sysncUserInfo();
        setSize();
        getSixUrl();

        setTitle(getResources().getString(R.string.app_name));

        getBanner();
        getCommodity();
    }


    /**
     * 动态调整控件大小
     */
    private void setSize() {
        // Both tiles share one height: half of the screen width less 20 dp, minus 100 pixels. For
        // a 1080-pixel-wide screen where dip2px gives 60 for 20 dp, that is (1080 - 60) / 2 - 100
        // = 410 pixels.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgHomeMain.getLayoutParams();
        layoutParams.height = (width - BxUtil.dip2px(this, 20f)) / 2 - 100;
        imgHomeMain.setLayoutParams(layoutParams);
        // The same LayoutParams object is set on both images, so imgWaterMain must also sit in a
        // LinearLayout, and a later change to one tile's params affects the other.
        imgWaterMain.setLayoutParams(layoutParams);

    }

    @Override
    public void initWidget() {
        super.initWidget();
        //title操作
        imgSearch.setOnClickListener(this);
        rb1Main.setOnClickListener(this);
        rb2Main.setOnClickListener(this);
        rb3Main.setOnClickListener(this);
        rb4Main.setOnClickListener(this);
        llHomeMain.setOnClickListener(this);
        llWaterMain.setOnClickListener(this);
        //左侧弹出菜单
        rlLeftMain.setOnClickListener(this);
        iconMainLeft.setOnClickListener(this);
        tvUsernameMainLeft.setOnClickListener(this);
        llSettingMainLeft.setOnClickListener(this);
        rlIconMainLeft.setOnClickListener(this);
        llWalletMainLeft.setOnClickListener(this);
        llMessageMainLeft.setOnClickListener(this);
        tvKehunumsMainLeft.setOnClickListener(this);
        tvKehuMainLeft.setOnClickListener(this);
        tvMoneynumsMainLeft.setOnClickListener(this);
        tvMoneyMainLeft.setOnClickListener(this);
        llIndentMainLeft.setOnClickListener(this);
        llShoppingMainLeft.setOnClickListener(this);
        llServiceMainLeft.setOnClickListener(this);


        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter item is cast to ProductInfo and stored on the application before
                // WebViewActivity starts, so the product is available there as well as through the
                // url extra.
                ProductInfo data = (ProductInfo) parent.getAdapter().getItem(position);
                Intent intent = new Intent(MainActivity.this,WebViewActivity.class);
                intent.putExtra("url",data.getProurl());
                intent.putExtra("type",WebViewActivity.TYPE_GONE);
                app.setProductInfo(data);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Most branches open WebViewActivity with a url read from JJTApplication and do nothing
        // while that data is null; menu links appear there only after GET_SIX_URL is handled,
        // trade info only after GET_USER_INFO.
        switch (v.getId()) {
            case R.id.ll_home_main:
                if (app.getMenuUlr() != null) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", app.getMenuUlr().getWaterurl());
                    intent.putExtra("title", getResources().getString(R.string.activity_main_btn1));
                    startActivity(intent);
                }
                break;
            case R.id.ll_water_main:
                if (app.getMenuUlr() != null) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", app.getMenuUlr().getWaterintroduce());
                    intent.putExtra("title", getResources().getString(R.string.activity_main_btn2));
                    startActivity(intent);
                }
                break;
            //底部菜单
            case R.id.rb1_main://集团简介
                if (app.getMenuUlr() != null) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", app.getMenuUlr().getCompanyurl());
                    intent.putExtra("title", getResources().getString(R.string.fragment_home_ll_company));
                    startActivity(intent);
                }
                break;
            // The check is on the menu links, while the url itself is the one setUserInfo stored
            // from the user response; the same holds for the tailor url in the next branch.
            case R.id.rb2_main://产品
                if (app.getMenuUlr() != null) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", app.getProducturl());
                    intent.putExtra("type",WebViewActivity.TYPE_GONE);
                    startActivity(intent);
                }
                break;
            case R.id.rb3_main://定制
                if (app.getMenuUlr() != null) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", app.getTailorurl());
                    intent.putExtra("type",WebViewActivity.TYPE_GONE);
                    startActivity(intent);
                }
                break;
            case R.id.rb4_main://案例
                startActivity(new Intent(this,AnLiActivity.class));
                break;
            //顶部title
            case R.id.img_back:
                dlMain.openDrawer(Gravity.LEFT);
                return;
            case R.id.img_search:
                //消息
                startActivity(new Intent(this,MyMessageActivity.class));
                break;
            //drawerMenu
            case R.id.rl_icon_main_left://跳转到用户信息界面
            case R.id.icon_main_left:
                //头像
                startActivityForResult(new Intent(this,UserInfoActivity.class),1);
                break;
            case R.id.tv_kehunums_main_left://客户数量
            case R.id.tv_kehu_main_left:
                startActivity(new Intent(this,MyVipActivity.class));
                break;

            case R.id.ll_indent_main_left:
                //订单
                if (app.getTradeInfo() != null) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url",app.getTradeInfo().getOrderurl());
                    intent.putExtra("title",getResources().getString(R.string.fragment_mine_txt_dingdan));
                    intent.putExtra("type",WebViewActivity.TYPE_GONE);
                    startActivity(intent);
                }
                break;
            case R.id.ll_shopping_main_left:
                //购物车
                if (app.getTradeInfo() != null) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url",app.getTradeInfo().getShopcarurl());
                    intent.putExtra("title",getResources().getString(R.string.fragment_mine_txt_gouwuche));
                    intent.putExtra("type",WebViewActivity.TYPE_GONE);
                    startActivity(intent);
                }
                break;
            case R.id.ll_wallet_main_left://我的钱包
                startActivity(new Intent(this,WalletActivity.class));
                break;
            case R.id.ll_service_main_left://服务热线
                if (app.getMenuUlr() != null) {
                    showServiceDialog();
                }
                break;
            case R.id.ll_setting_main_left://设置
                startActivity(new Intent(this,SettingActivity.class));
                break;

        }
        // Every id except img_back also reaches the base class handler, including ids not listed
        // above.
        super.onClick(v);
    }

    /**
     * 客服热线的dialog
     */
    private void showServiceDialog(){
        // The dialog takes the customer value from the menu links, so callers must check
        // getMenuUlr() first, as the service-hotline branch does, or getCustomer() is called on
        // null.
        LianxiDialog dialog = new LianxiDialog(this,app.getMenuUlr().getCustomer(),0);
        int blankHeight = BxUtil.dip2px(this,114);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);


        // Attributes are changed after show(): the window is pinned to the left edge with x = 0,
        // stretched to the full display width and given a content-sized height.
        dialog.show();
        WindowManager.LayoutParams param = window.getAttributes();
        param.x = 0;
        param.width = getWindowManager().getDefaultDisplay().getWidth();
        param.height = WindowManager.LayoutParams.WRAP_CONTENT;


        window.setAttributes(param);

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only a check of rb4Main reacts, opening AnLiActivity just as its click branch does; any
        // other checked id is ignored.
        switch (checkedId) {
            //案例
            case R.id.rb4_main:
                startActivity(new Intent(this,AnLiActivity.class));
                break;
        }
    }


    /**
     * 获取banner
     */
    private void getBanner(){
        // The banner request carries the user id, pncode, a fixed type of 1 and a flag of
        // LOGIN_TRUE or LOGIN_FALSE taken from the application's login state.
        BannerClientEntity bce = new BannerClientEntity();
        bce.setUid(app.getUid());
        bce.setPncode(app.getPncode());
        bce.setType(1);
        if (app.getLoginFlag()) {
            bce.setFlag(LOGIN_TRUE);
        }else {
            bce.setFlag(LOGIN_FALSE);
        }

        MyBxHttp.getBXhttp().get(SERVICE_URL, bce.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                BannerServiceEntity bse = Parser.getSingleton().getParserServiceEntity(BannerServiceEntity.class,t);
                // A logout status takes precedence: bannerList keeps its old value and no message
                // is posted.
                if (KEY_LOGOUT.equals(bse.getStatus())) {
                    loginOut(bse,MainActivity.this,app);
                }else {
                    bannerList = bse.getResults();
                    // The list is stored in a field before the message is posted, so the handler
                    // reads it when GET_BANNER is processed.
                    handler.sendEmptyMessage(GET_BANNER);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }

    /**
     * 设置banner
     */
    private void setBanner() {
        // A new MyBanner is built around the pager, its indicator group and the stored list on
        // each call.
        MyBanner myBanner = new MyBanner(vpMineBanner,rgHomeBanner,bannerList,this,0,0);
        myBanner.initMyBanner();
    }

    /**
     * 获取首页图片及菜单链接
     */
    private void getSixUrl() {
        // The menu request sends only what MenuInfoClientEntity builds by itself; no user id or
        // pncode is set on it.
        MenuInfoClientEntity mice = new MenuInfoClientEntity();
        MyBxHttp.getBXhttp().post(SERVICE_URL, mice.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                MenuInfoServiceEntity mise = Parser.getSingleton().getParserServiceEntity(MenuInfoServiceEntity.class,t);
                if (KEY_LOGOUT.equals(mise.getStatus())) {
                    loginOut(mise,MainActivity.this,app);
                }else {
                    menuUlr = mise.getResults();
                    handler.sendEmptyMessage(GET_SIX_URL);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 同步用户信息
     */
    private void sysncUserInfo() {
        // Sends pncode and uid; on failure the server message is shown through BxUtil.showMessage,
        // and on success the result is applied through GET_USER_INFO.
        TradeSyncInfoClientEntity tsice = new TradeSyncInfoClientEntity();
        tsice.setPncode(app.getPncode());
        tsice.setUid(app.getUid());
        MyBxHttp.getBXhttp().post(SERVICE_URL, tsice.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                TradeSyncInfoServiceEntity tsise = Parser.getSingleton().getParserServiceEntity(TradeSyncInfoServiceEntity.class,t);
                if (KEY_LOGOUT.equals(tsise.getStatus())) {
                    loginOut(tsise,MainActivity.this,app);
                }else {
                    userInfoResults = tsise.getResults();
                    handler.sendEmptyMessage(GET_USER_INFO);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                BxUtil.showMessage(MainActivity.this, strMsg);
            }
        });

    }



    /**
     * Applies the synced user info: copies profile fields into the application, fills the drawer's
     * avatar, name and counters, and stores the urls and the whole record for later clicks.
     * Nothing happens when the response carried no result.
     */
    private void setUserInfo() {
        if (userInfoResults != null) {
            app.setUsername(userInfoResults.getUsername());
            app.setName(userInfoResults.getName());
            // Sex code 1 stores "男" and 2 stores "女"; any other code leaves the application's
            // previous value in place.
            switch (userInfoResults.getSex()) {
                case 1:
                    app.setSex("男");
                    break;
                case 2:
                    app.setSex("女");
                    break;
            }
            app.setPhone(userInfoResults.getPhone());
            app.setIconPath(userInfoResults.getHeadImgAbb());//头像绝对路径
            app.setAddress(userInfoResults.getAddress());

            // Only a non-empty path is loaded; Picasso shows the touxiang image if loading fails.
            if (!"".equals(app.getIconPath())) {
                Picasso.with(this).load(app.getIconPath()).error(R.mipmap.touxiang).into(iconMainLeft);
            }
            // An empty display name falls back to getUsername().
            if (!"".equals(app.getName())) {
                tvUsernameMainLeft.setText(app.getName());
            }else {
                tvUsernameMainLeft.setText(app.getUsername());
            }
            // For numeric values, appending "" makes a String, so the CharSequence overload of
            // setText runs instead of the int overload that reads its argument as a string
            // resource id.
            tvKehunumsMainLeft.setText(userInfoResults.getVipnum() + "");

            tvMoneynumsMainLeft.setText(userInfoResults.getBrokerage() + "");

            tvDaifukuanMainLeft.setText(userInfoResults.getObligationnum() + "");
            tvDaifahuoMainLeft.setText(userInfoResults.getShipnum() + "");
            tvDaishouhouMainLeft.setText(userInfoResults.getSalenum() + "");
            tvYiwanchengMainLeft.setText(userInfoResults.getCompletenum() + "");

            app.setProducturl(userInfoResults.getProducturl());//产品
            app.setTailorurl(userInfoResults.getTailurl());//定制吧

            // Storing the record here is what enables the order and cart branches in onClick.
            app.setTradeInfo(userInfoResults);
            // A flag of 1 shows the order badge and the next check does the same for the cart
            // badge; nothing here hides them again, so once shown they stay visible.
            if (userInfoResults.getOrderred() == 1) {
                imgDingdanMainLeft.setVisibility(View.VISIBLE);

            }
            if (userInfoResults.getCarred() == 1) {
                imgShopMainLeft.setVisibility(View.VISIBLE);
            }


        }
    }

    /**
     * 获取商品列表
     */
    private void getCommodity() {
        // The product list goes straight from the parsed response to the adapter, with no logout
        // check and no handler message.
        ProductInfoClientEntity pice = new ProductInfoClientEntity();
        pice.setUid(app.getUid());
        pice.setPncode(app.getPncode());
        MyBxHttp.getBXhttp().post(SERVICE_URL, pice.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ProductInfoServiceEntity pise = Parser.getSingleton().getParserServiceEntity(ProductInfoServiceEntity.class,t);

                commodityAdapter.setData(pise.getResults());
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);

                // Failure text is shown through the base class's showMessage.
                showMessage(strMsg);
            }
        });
    }

    /**
     * Created as a field, so it runs on the looper of the thread that constructs the activity, the
     * main thread; the first three request callbacks only store results and post codes, and their
     * view updates all happen here.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case GET_USER_INFO:
                    setUserInfo();
                    break;
                case GET_SIX_URL:
                    // Publishing the menu links to the application is what enables the menu-gated
                    // branches of onClick.
                    app.setMenuUlr(menuUlr);

                    // The product url feeds the first tile and the tailor url the second; an empty
                    // url falls back to a bundled picture, and a url that fails to load shows
                    // errimage_picasso.
                    if (!"".equals(menuUlr.getProducturl())) {
                        Picasso.with(MainActivity.this).load(menuUlr.getProducturl())
                                .error(R.mipmap.errimage_picasso).into(imgHomeMain);
                    }else {
                        imgHomeMain.setImageResource(R.mipmap.home_main);
                    }

                    if (!"".equals(menuUlr.getTailorurl())) {
                        Picasso.with(MainActivity.this).load(menuUlr.getTailorurl())
                                .error(R.mipmap.errimage_picasso).into(imgWaterMain);
                    }else {
                        imgWaterMain.setImageResource(R.mipmap.water_home);
                    }
                    break;
                case GET_BANNER:
                    setBanner();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run too; for a plain Handler
            // that method does nothing.
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through MainActivity$$ViewBinder once the base class's onCreate
        // has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新头像
        String iconPath = app.getIconPath();
        if (!"".equals(iconPath)) {
            Picasso.with(this).load(iconPath).error(R.mipmap.touxiang).into(iconMainLeft);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed and returns true, so the default back handling never finishes
        // this activity; every other key goes to the base class.
        boolean flag = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:// 返回键:两次点击退出
                exitBy2Click();
                flag = true;
                break;
            default:
                flag = super.onKeyDown(keyCode, event);
                break;
        }
        return flag;
    }

    /**
     * Two back presses within two seconds exit. Example: a press at 0 s sets isExit and shows the
     * hint, and a second at 1.5 s calls app.exit(); if the second comes at 2.5 s, the timer has
     * already cleared the flag and the hint is shown again.
     */
    private void exitBy2Click() {
        if (!isExit) {
            isExit = true;// 准备退出

            showMessage(getResources().getString(R.string.activity_main_exitBy2Click));
            Timer tExit = new Timer();
            // The reset runs on the Timer's own thread, and a new Timer is created for each first
            // press.
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 2秒后取消退出状态

        } else {
            app.exit();
        }
    }


    /**
     * 判断status是否是4000110（注销）
     * @param sbe ServiceBaseEntity
     * @param context Context
     * @param app JJTApplication
     */
    public static void loginOut(ServiceBaseEntity sbe, Context context, JJTApplication app) {
        // Checks the status itself, so it may be called with any response; on the logout status it
        // shows the server message, opens LoginActivity and then exits the application, in that
        // order, and any other status does nothing.
        if (KEY_LOGOUT.equals(sbe.getStatus())) {
            BxUtil.showMessage(context, sbe.getMessage());
            context.startActivity(new Intent(context,LoginActivity.class));
            app.exit();
        }
    }

    public static boolean firstIsTwo (String status) {
        // Returns true only for a status that starts with the character 2, so "2000" gives true
        // and "4000110" false; an empty string gives false, and a null status throws
        // NullPointerException at startsWith.
        if ("".equals(status)) {
            return false;
        }else {
            return status.startsWith("2");
        }
    }

}
