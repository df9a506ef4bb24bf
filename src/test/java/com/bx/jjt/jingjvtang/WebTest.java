package com.bx.jjt.jingjvtang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.bx.jjt.jingjvtang.activity.LoginActivity;
import com.bx.jjt.jingjvtang.activity.WebViewActivity;
import com.bx.jjt.jingjvtang.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.List;

/** The web pages: links, share, the androidObj bridge, WeChat and Alipay pay. */
public class WebTest extends ShopTest {

    private static final String ORDER = "JJT202406200001";

    private String page(String name) {
        return "http://127.0.0.1:" + shop.port() + "/page/" + name;
    }

    private WebViewActivity open(String url, String title, int type) {
        Intent intent = new Intent(app, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        return start(WebViewActivity.class, intent);
    }

    private static ShadowWebView web(WebViewActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.wv_webview));
    }

    /** The page navigates to url; the WebView asks its client first, as it does for a link. */
    private static void navigate(WebViewActivity activity, String url) {
        WebView webView = (WebView) activity.findViewById(R.id.wv_webview);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
    }

    /** Calls a method of the page's androidObj on another thread, as the page's JavaScript does. */
    private static void callPage(WebViewActivity activity, String method, Class<?> type, Object arg) throws Exception {
        Object androidObj = web(activity).getJavascriptInterface("androidObj");
        Method m = androidObj.getClass().getMethod(method, type);
        m.setAccessible(true);
        Thread bridge = new Thread(() -> {
            try {
                m.invoke(androidObj, arg);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        bridge.start();
        bridge.join();
    }

    private JSONObject order() throws Exception {
        JSONObject order = shop.store().getJSONArray("orders").getJSONObject(0);
        assertEquals(ORDER, order.getString("orderid"));
        return order;
    }

    private static String shareLine() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ShareAction");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void pageOpensWithTitleAndUrl() {
        WebViewActivity shared = open(page("water"), "净水专区", 0);
        assertEquals(page("water"), web(shared).getLastLoadedUrl());
        assertEquals(View.VISIBLE, shared.findViewById(R.id.rl_top).getVisibility());
        assertEquals("案例详情", text(shared, R.id.tv_title));
        assertEquals(View.VISIBLE, shared.findViewById(R.id.img_search).getVisibility());

        WebViewActivity full = open(page("orders"), "我的订单", 3);
        assertEquals(page("orders"), web(full).getLastLoadedUrl());
        assertEquals(View.GONE, full.findViewById(R.id.rl_top).getVisibility());
    }

    @Test
    public void pageLinksCloseOpenLoginAndShareTheProduct() throws Exception {
        WebViewActivity activity = open(page("product-2"), "", 3);
        navigate(activity, "baixun://backuptologin");
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        callPage(activity, "fun2", int.class, 2);
        waitFor(() -> app.getProductInfo() != null);
        navigate(activity, "baixun://productshare");
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(4, shadowOf(board).getItems().length);
        shadowOf(board).clickOnItem(1);
        assertEquals("share platform=WEIXIN_CIRCLE | title=厨下净水器 K2 | text=大通量，即滤即饮 | url="
                + page("product-2") + " | image=http://127.0.0.1:" + shop.port() + "/img/product-2.png", shareLine());

        navigate(activity, "baixun://backuptoindex");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksToOtherSitesOpenInTheBrowser() {
        WebViewActivity activity = open(page("orders"), "", 3);
        navigate(activity, page("cart"));
        assertEquals(page("cart"), web(activity).getLastLoadedUrl());
        navigate(activity, "https://other.example/page");
        assertEquals(page("cart"), web(activity).getLastLoadedUrl());
        assertEquals(Uri.parse("https://other.example/page"), nextStarted(activity).getData());
    }

    @Test
    public void shareButtonSharesThePage() throws Exception {
        Intent intent = new Intent(app, WebViewActivity.class);
        intent.putExtra("url", page("invite"));
        intent.putExtra("title", "邀请好友");
        intent.putExtra("share_url", page("invite"));
        intent.putExtra("image", "http://img.example/invite.png");
        intent.putExtra("content", "一起喝好水");
        WebViewActivity activity = start(WebViewActivity.class, intent);
        activity.findViewById(R.id.img_search).performClick();
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("QQ空间", shadowOf(board).getItems()[3].toString());
        shadowOf(board).clickOnItem(3);
        assertEquals("share platform=QZONE | title=邀请好友 | text=一起喝好水 | url=" + page("invite")
                + " | image=http://img.example/invite.png", shareLine());
        assertEquals("分享成功", waitForToast());
    }

    @Test
    public void pageStoresProductShareData() throws Exception {
        login();
        WebViewActivity activity = open(page("product-5"), "", 3);
        callPage(activity, "fun2", int.class, 5);
        waitFor(() -> app.getProductInfo() != null);
        assertEquals("管线机 G5", app.getProductInfo().getProductname());
        assertEquals(page("product-5"), app.getProductInfo().getShareurl());
        assertEquals("http://127.0.0.1:" + shop.port() + "/img/product-5.png", app.getProductInfo().getProimg());
    }

    @Test
    public void pagePaysWithWeChatAndComesBackNotPaid() throws Exception {
        login();
        WebViewActivity activity = open(page("orders"), "", 3);
        callPage(activity, "weiChatPamay", String.class, ORDER);
        assertEquals("请稍候", waitForToast());
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        JSONObject prepay = shop.store().getJSONArray("prepays").getJSONObject(0);
        assertEquals(ORDER, prepay.getString("orderid"));

        Intent answer = nextStarted(activity);
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals(WXAPIFactory.ERR_NOT_PAID, answer.getIntExtra(WXAPIFactory.EXTRA_ERR_CODE, 0));
        WXPayEntryActivity pay = start(WXPayEntryActivity.class, answer);
        shadowOf(Looper.getMainLooper()).idle();
        // the blank answer screen closes; the order page stays
        assertTrue(pay.isFinishing());
        assertFalse(activity.isFinishing());
        assertFalse(order().optBoolean("paid"));
    }

    private WXPayEntryActivity payResult(int errCode) {
        Intent intent = new Intent(app, WXPayEntryActivity.class);
        intent.putExtra(WXAPIFactory.EXTRA_ERR_CODE, errCode);
        return start(WXPayEntryActivity.class, intent);
    }

    @Test
    public void paidResultSendsNoticeAndClosesPayScreens() throws Exception {
        login();
        WebViewActivity activity = open(page("orders"), "", 3);
        callPage(activity, "weiChatPamay", String.class, ORDER);
        waitFor(() -> app.getWxpayEntity() != null);
        WXPayEntryActivity pay = payResult(0);
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(order().getBoolean("paid"));
        assertEquals(2, order().getInt("payway"));
        assertTrue(pay.isFinishing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledResultCloses() {
        assertTrue(payResult(-2).isFinishing());
    }

    @Test
    public void alipayH5PayAnswersNotPaid() throws Exception {
        WebViewActivity activity = open(page("orders"), "", 3);
        String back = page("orders") + "?paid=no";
        navigate(activity, "https://mobileclientgw.alipaydev.com/gateway.do?out_trade_no=" + ORDER
                + "&return_url=" + Uri.encode(back));
        waitFor(() -> back.equals(web(activity).getLastLoadedUrl()));
    }

    @Test
    public void alipayLinkWithoutAlipayOffersInstall() {
        WebViewActivity activity = open(page("orders"), "", 3);
        shadowOf(app).checkActivities(true);
        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        browser.addCategory(Intent.CATEGORY_DEFAULT);
        browser.addDataScheme("https");
        ComponentName component = new ComponentName("org.browser", "org.browser.Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, browser);

        navigate(activity, "alipays://platformapi/startApp?appId=20000067");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("未检测到支付宝客户端，请安装后重试。", shadowOf(dialog).getMessage().toString());
        assertNull(nextStarted(activity));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("https://d.alipay.com"), nextStarted(activity).getData());
    }
}
