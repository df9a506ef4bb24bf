/*
 * Exposes native calls to the page loaded in WebViewActivity, and page JavaScript calls the
 * annotated methods. One method shows a toast. One fetches product share data and stores it on the
 * application object. One requests payment parameters for an order, stores them on the application
 * object, and then tells the activity to start payment. The application object is the shared state
 * through which these results reach other code. getHostIP supplies the device address sent with
 * the payment request.
 */
package com.bx.jjt.jingjvtang.activity;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.BxUtil;
import com.bx.frame.utils.MyBxHttp;
import com.bx.jjt.jingjvtang.urlentry.ProductInfo;
import com.bx.jjt.jingjvtang.urlentry.ProductShareClientEntity;
import com.bx.jjt.jingjvtang.urlentry.ProductShareServiceEntity;
import com.bx.jjt.jingjvtang.urlentry.WxpayClientEntity;
import com.bx.jjt.jingjvtang.urlentry.WxpayEntity;
import com.bx.jjt.jingjvtang.urlentry.WxpayServiceEntity;
import com.bx.jjt.jingjvtang.util.JJTApplication;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * WebView和JS之间交互的一个类。
 */
class JavaScriptObject{
    Context mContxt;
    private final JJTApplication app;
    private WebViewActivity activity;

    public JavaScriptObject(Context mContxt,JJTApplication app) {
        // mContxt must be a WebViewActivity, because the cast below fails for any other context.
        // The activity reference is needed to start payment after the server replies.
        this.mContxt = mContxt;
        this.app = app;
        activity = (WebViewActivity)mContxt;
    }

    /**
     * @param name 无返回值，仅作Toast的调试用
     */
    @JavascriptInterface
    public void fun1FromAndroid(String name){
        // The text comes straight from the page and is shown as a long toast.
        Toast.makeText(mContxt, name, Toast.LENGTH_LONG).show();
    }

    //获取分享的商品信息
    @JavascriptInterface
    public void fun2(int productId){

        // The reply's results are stored with app.setProductInfo for later reading. Nothing is
        // returned to the page, and failures only go to the base callback.
        ProductShareClientEntity psce = new ProductShareClientEntity();
        // The trade id sent is the logged-in uid held by the application.
        psce.setTradeid(app.getUid());
        psce.setProductid(productId);
        MyBxHttp.getBXhttp().post("https://pay.shop.example/tradeAction/service.do",psce.getHttpParams(),new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ProductShareServiceEntity psse = Parser.getSingleton().getParserServiceEntity(ProductShareServiceEntity.class, t);
                ProductInfo results = psse.getResults();
                app.setProductInfo(results);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });

    }

    /**
     * 微信支付
     */
    @JavascriptInterface
    public void weiChatPamay(String orderId){
        // Sends the order id together with the device's IPv4 address from getHostIP, which may be
        // null when none is found. On failure the error text is shown.
        BxUtil.showMessage(mContxt,"请稍候");
        WxpayClientEntity wce = new WxpayClientEntity();
        String hostIP = getHostIP();
        wce.setOrderid(orderId);
        wce.setIpaddress(hostIP);
        MyBxHttp.getBXhttp().post("https://pay.shop.example/tradeAction/service.do",wce.getHttpParams(),new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                WxpayServiceEntity wse = Parser.getSingleton().getParserServiceEntity(WxpayServiceEntity.class,t);
                WxpayEntity wxpayEntity = wse.getResults();
                // The entity is stored before weiChatPayment is called, so the activity can read
                // it from the application object.
                app.setWxpayEntity(wxpayEntity);
                activity.weiChatPayment();
            }
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                BxUtil.showMessage(mContxt, strMsg);
            }
        });
    }
    /**
     * 返回手机ip
     */
    public static String getHostIP() {
        String hostIp = null;
        try {
            Enumeration nis= NetworkInterface.getNetworkInterfaces();
            InetAddress ia = null;
            // the first address found is kept
            while (hostIp == null && nis.hasMoreElements()){
                NetworkInterface ni = (NetworkInterface)nis.nextElement();
                Enumeration<InetAddress> ias = ni.getInetAddresses();
                while(ias.hasMoreElements()){
                    ia = ias.nextElement();
                    if(ia instanceof Inet6Address)
                        continue;
                    String ip = ia.getHostAddress();
                    if(!"127.0.0.1".equals(ip)){
                        hostIp = ia.getHostAddress();
                        // break ends the inner loop, and the outer loop condition then stops on
                        // the non-null hostIp, so later interfaces are not examined.
                        break;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return hostIp;
    }
}
