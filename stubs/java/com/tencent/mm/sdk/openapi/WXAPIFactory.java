// Stand-in for the WeChat SDK's com.tencent.mm.sdk.openapi.WXAPIFactory, written here from the app's calls
// (MainActivity, WebViewActivity, WXPayEntryActivity). Not the vendor's code.
//
// There is no WeChat app here. The IWXAPI made here accepts every registration, and answers a sent PayReq as
// WeChat would: it starts the app's own <package>.wxapi.WXPayEntryActivity with the result in the extras below
// (errCode -1, errStr "WeChat app is not installed"), where handleIntent reads them back. A test may put
// errCode 0 or -2 under the same keys into such an intent itself.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;

public final class WXAPIFactory {
    /** Intent extra (int): the pay result's errCode. Its presence marks the intent as a WeChat answer. */
    public static final String EXTRA_ERR_CODE = "wxapi_resp_err_code";
    /** Intent extra (String, optional): the pay result's errStr. */
    public static final String EXTRA_ERR_STR = "wxapi_resp_err_str";
    /** errCode of the answer to every pay request here: not paid. */
    public static final int ERR_NOT_PAID = -1;
    /** errStr of that answer. */
    public static final String ERR_STR_NOT_INSTALLED = "WeChat app is not installed";
    /** The app's activity that receives pay results, after its package name. */
    public static final String PAY_ENTRY_ACTIVITY = ".wxapi.WXPayEntryActivity";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof PayReq) || context == null) {
                    return false;
                }
                Intent intent = new Intent();
                intent.setClassName(context, context.getPackageName() + PAY_ENTRY_ACTIVITY);
                intent.putExtra(EXTRA_ERR_CODE, ERR_NOT_PAID);
                intent.putExtra(EXTRA_ERR_STR, ERR_STR_NOT_INSTALLED);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || handler == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
                    return false;
                }
                BaseResp resp = new BaseResp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, ERR_NOT_PAID);
                resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
