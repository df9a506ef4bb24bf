/*
 * Receives the WeChat payment result and acts on its result code. onCreate adds the activity to
 * the application's list and hands the launch intent to the SDK, which calls back onResp. A cancel
 * or error closes the screen, and success calls wxpayOK. wxpayOK posts the order stored in the
 * application and, when the status check passes, finishes the payment and web view screens held in
 * that list.
 */
package com.bx.jjt.jingjvtang.wxapi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.BxUtil;
import com.bx.frame.utils.MyBxHttp;
import com.bx.jjt.jingjvtang.R;
import com.bx.jjt.jingjvtang.activity.MainActivity;
import com.bx.jjt.jingjvtang.activity.WebViewActivity;
import com.bx.jjt.jingjvtang.urlentry.WxpayEntity;
import com.bx.jjt.jingjvtang.urlentry.WxpaySuccessClientEntity;
import com.bx.jjt.jingjvtang.urlentry.WxpaySuccessServiceEntity;
import com.bx.jjt.jingjvtang.util.JJTApplication;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    private static final int ERRCODE_OK = 0;
    private static final int ERRCODE_CANCEL = -2;
    private static final int ERRCODE_NO = -1;
    /**
     * Pay-way codes sent as payway in the confirmation; onResp always passes PAYWAY_WX.
     */
    public static final int PAYWAY_ZFB = 1;
    public static final int PAYWAY_WX = 2;
    public static final int PAYWAY_YL = 3;

    private JJTApplication app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (JJTApplication) getApplication();
        // Registering here lets wxpayOK find and finish this screen later through getActivityList.
        app.addActivity(this);

        api = WXAPIFactory.createWXAPI(WXPayEntryActivity.this, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        try {

            // Delivers the result in the intent to onResp; a thrown exception is only printed and
            // the blank screen stays open.
            api.handleIntent(WXPayEntryActivity.this.getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.setContentView(R.layout.activity_wxpay);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.d("TAG", "onPayFinish,errCode=" + req.openId);
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case ERRCODE_CANCEL:
                finish();
                break;
            case ERRCODE_OK:
                wxpayOK(app, PAYWAY_WX, this);
                break;
            case ERRCODE_NO:
                // a general error: nothing was paid, so this blank screen closes too
                finish();
                break;
            // Any other code neither finishes nor confirms, so the screen stays open.
            default:
                break;
        }

    }

    /**
     * Returns without a request if the application or its stored WxpayEntity is null, so no
     * confirmation is sent when no order was saved beforehand.
     */
    public static void wxpayOK(final JJTApplication app, int payWay, final Context context) {
        if (app == null)
            return;
        WxpayEntity wxpayEntity = app.getWxpayEntity();
        if (wxpayEntity == null)
            return;
        WxpaySuccessClientEntity wsce = new WxpaySuccessClientEntity();
        wsce.setOrderid(wxpayEntity.getOrderid());
        wsce.setUid(app.getUid());
        wsce.setPncode(app.getPncode());

        wsce.setPayway(payWay);
        MyBxHttp.getBXhttp().post("https://pay.shop.example/tradeAction/service.do", wsce.getHttpParams(), new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The message is shown whatever the returned status is.
                WxpaySuccessServiceEntity wsse = Parser.getSingleton().getParserServiceEntity(
                        WxpaySuccessServiceEntity.class, t);
                BxUtil.showMessage(context, wsse.getMessage());

                // close the payment screens once the server has confirmed the payment
                if (MainActivity.firstIsTwo(wsse.getStatus())) {
                    List<Activity> activityList = app.getActivityList();
                    // Finishes every matching activity in the list, not just context, so both
                    // payment and web view screens close.
                    for (Activity activity : activityList) {
                        if (activity instanceof WXPayEntryActivity || activity instanceof WebViewActivity) {
                            activity.finish();
                        }
                    }
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Only the message is shown and no screen is finished.
                BxUtil.showMessage(context, strMsg);
            }

        });

    }
}
