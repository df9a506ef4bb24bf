/*
 * Shows a web page named by intent extras inside a WebView, with a share board, a script bridge
 * and handling for payment and app-specific links. initData reads the title, url, share url,
 * image, content and type extras, then sets up the top bar and WebView settings and loads the
 * page. It also exposes a JavaScriptObject to page scripts as androidObj and installs a
 * WebViewClient that decides every navigation itself. MyShareBoardlistener later uses the share
 * fields taken from the extras, though a product-share link first overwrites them from the app's
 * product info. weiChatPayment sends a WeChat pay request built from the app's stored WxpayEntity.
 */
package com.bx.jjt.jingjvtang.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.bx.frame.utils.BxUtil;
import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.urlentry.WxpayEntity;
import com.bx.jjt.jingjvtang.util.BaseActivity;
import com.bx.jjt.jingjvtang.util.EditTextHeightUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * @describe 安利点击更多跳转（微信支付）
 * @see {@link BaseActivity}
 */
public class WebViewActivity extends BaseActivity {


    @Bind(R.id.wv_webview)
    WebView wvWebview;
    /**
     * These are the names of the intent extras read in initData; a caller opening this screen puts
     * its values under these keys.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_WEBVIEW_URL = "url";
    public static final String KEY_WEBVIEW_SHAREURL = "share_url";
    public static final String KEY_SHRE_IMAGE = "image";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_TYPE = "type";
    /**
     * Only TYPE_GONE is tested here, and it hides the top bar. Every other value, including the
     * default 0 when the extra is absent, shows the share button and a fixed title.
     */
    public static final int TYPE_SHARE_ANLI = 1;
    public static final int TYPE_SHARE_DINGDAN = 2;
    public static final int TYPE_GONE = 3;
    /**
     * Share data is filled from the extras, may be overwritten by the product-share link, and is
     * read when a share platform is chosen.
     */
    private String title = "";
    private String url = "";
    private String share = "";
    private String image = "";
    private String content = "";

    private static final String ALIPAYS_INSTALL_URL = "https://d.alipay.com";// 支付宝安装网址
    /**
     * This is the generic view action string, used both for Alipay links and for every off-site
     * link handed to the system.
     */
    private static final String ALIPAYS_INTENT = "android.intent.action.VIEW"; // 支付宝支付Intent

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_webview);
        //软键盘适配函数
        EditTextHeightUtil.assistActivity(this);
    }


    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        title = intent.getStringExtra(KEY_TITLE);
        share = intent.getStringExtra(KEY_WEBVIEW_SHAREURL);
        url = intent.getStringExtra(WebViewActivity.KEY_WEBVIEW_URL);
        image = intent.getStringExtra(KEY_SHRE_IMAGE);
        content = intent.getStringExtra(KEY_CONTENT);
        int type = intent.getIntExtra(KEY_TYPE, 0);
        tvTitle.setText(title);
        tvOk.setVisibility(View.GONE);
        // All page setup below, including loading, is skipped when the url extra equals the empty
        // string; the title set above still shows.
        if (!"".equals(url)) {
            if (type == TYPE_GONE) {
                rlTop.setVisibility(View.GONE);
            } else {
                imgSearch.setImageResource(R.mipmap.share);
                imgSearch.setVisibility(View.VISIBLE);
                imgSearch.setOnClickListener(this);
                // This replaces the extra's title on screen, but the title field still holds the
                // extra's value for sharing.
                tvTitle.setText(getResources().getString(R.string.activity_anlimore_title));
            }
            WebSettings webSettings = wvWebview.getSettings();
            webSettings.setUseWideViewPort(false);
            // JavaScript stays on so page scripts can reach the app through androidObj; caching is
            // off, and pages are fitted into a single column at overview scale.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setSupportZoom(true);
            webSettings.setAllowContentAccess(true);
            webSettings.setAppCacheEnabled(false);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

            wvWebview.loadUrl(url);
            wvWebview.addJavascriptInterface(new JavaScriptObject(this, app), "androidObj");
            wvWebview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // The url parameter shadows the field, so WebViewActivity.this.url below is
                    // still the page first loaded. Three fixed custom-scheme links act as
                    // commands: close this screen, open login, or share the current product.
                    if ("baixun://backuptoindex".equals(url)) {
                        finish();
                    } else if ("baixun://backuptologin".equals(url)) {
                        startActivity(new Intent(WebViewActivity.this, LoginActivity.class));
                    } else if ("baixun://productshare".equals(url)) {
                        title = app.getProductInfo().getProductname();
                        share = app.getProductInfo().getShareurl();
                        image = app.getProductInfo().getProimg();
                        content = app.getProductInfo().getBrief();
                        // A product with an empty brief shares its name as the text.
                        if ("".equals(content)) {
                            content = title;
                        }
                        new ShareAction(WebViewActivity.this).setDisplayList(
                                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                .setShareboardclickCallback(new MyShareBoardlistener()).open();
                    } else if (url.startsWith("https://mobileclientgw.alipaydev.com")) {
                        final PayTask task = new PayTask(WebViewActivity.this);
                        final String payOrderInfo = task.fetchOrderInfoFromH5PayUrl(url);
                        if(!TextUtils.isEmpty(payOrderInfo)){
                            // The SDK pay call runs on its own thread, off the UI thread. A
                            // non-empty return URL is loaded back through runOnUiThread, because
                            // WebView calls belong on that thread.
                            Thread payThread=new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    final H5PayResultModel model = task.h5Pay(payOrderInfo, true);
                                    if (!TextUtils.isEmpty(model.getReturnUrl())) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                view.loadUrl(model.getReturnUrl());
                                            }
                                        });
                                    }
                                }
                            });
                            payThread.start();
                        } else {
                            view.loadUrl(url);
                        }
                    } else if (url.startsWith("alipays:") || url.startsWith("alipay:")) { // 用于校验当前设备是否已安装支付宝app
                        // If no installed app handles an alipays or alipay link, startActivity
                        // throws and a dialog offers the Alipay download page; the negative button
                        // only dismisses it.
                        try {
                            WebViewActivity.this.startActivity(new Intent(ALIPAYS_INTENT, Uri.parse(url)));
                        } catch (Exception e) {
                            new AlertDialog.Builder(WebViewActivity.this)
                                    .setMessage(getResources().getString(R.string.alipays_no_zfb))
                                    .setPositiveButton(getResources().getString(R.string.alipays_install), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Uri alipayUrl = Uri.parse(ALIPAYS_INSTALL_URL);
                                            WebViewActivity.this.startActivity(new Intent(ALIPAYS_INTENT, alipayUrl));
                                        }
                                    }).setNegativeButton(getResources().getString(R.string.activity_message_no), null).show();
                        }
                    } else if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(WebViewActivity.this.url).getHost())) {
                        view.loadUrl(url);
                    } else {
                        // Pages of other sites open in the browser, away from the androidObj bridge.
                        try {
                            startActivity(new Intent(ALIPAYS_INTENT, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            // nothing on the device opens such a link
                        }
                    }
                    // Returning true for every URL means the WebView never navigates on its own;
                    // only the explicit loadUrl calls above change the page.
                    return true;
                }

            });
        }
    }

    /**
     * 微信支付
     *
     */
    public void weiChatPayment() {
        // The API object is created without an app id and registered with one before the request
        // is sent.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        WxpayEntity wxpayEntity = app.getWxpayEntity();
        // Without a stored WxpayEntity nothing is sent. Otherwise the partner, prepay id, nonce,
        // timestamp and signature come from the entity, with a fixed package value.
        if(wxpayEntity!=null) {
            request.appId = "YOUR_WECHAT_APP_ID";
            request.partnerId = wxpayEntity.getPartnerid();
            request.prepayId = wxpayEntity.getPrepayid();
            request.packageValue = "Sign=WXPay";
            request.nonceStr = wxpayEntity.getNoncestr();
            request.timeStamp = wxpayEntity.getTimestamp();
            request.sign = wxpayEntity.getSign();
            msgApi.sendReq(request);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are found in the current content view, so binding needs setRootView's layout
        // already in place.
        ButterKnife.bind(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The share button gets its listener in initData, and only when it is shown.
        imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_search:
                // Opens the share board limited to four platforms; MyShareBoardlistener handles
                // the one picked.
                new ShareAction(WebViewActivity.this).setDisplayList(
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(new MyShareBoardlistener()).open();
                break;
        }
    }

    /**
     * Runs after a platform is picked. The image is the image URL when set, otherwise the app
     * icon. An empty share link is replaced by a fixed service address, which then stays in the
     * field for later shares. The outcome goes to umShareListener.
     */
    private class MyShareBoardlistener implements ShareBoardlistener {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            UMImage image2 ;
            if (!TextUtils.isEmpty(image)) {
                image2 = new UMImage(WebViewActivity.this, image);//网络图片
            } else {
                image2 = new UMImage(WebViewActivity.this, R.mipmap.icon_app);
            }
            if ("".equals(share)) {
                share = "http://pay.shop.example/tradeAction/service.do";
            }
            new ShareAction(WebViewActivity.this).setPlatform(share_media)
                    .setCallback(umShareListener).withTitle(title)
                    .withText(content)
                    .withTargetUrl(share).withMedia(image2).share();

        }
    }

    /**
     * On success the platform is logged and a short message is shown. On error it only logs, and
     * only when a throwable is given. Cancelling does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            BxUtil.showMessage(WebViewActivity.this, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
}
