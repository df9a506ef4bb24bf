// Stand-in for the WeChat SDK's com.tencent.mm.sdk.openapi.IWXAPI, written here from the app's calls
// (MainActivity, WebViewActivity, WXPayEntryActivity). Not the vendor's code. See WXAPIFactory for what it does here.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

/** The app's handle on WeChat. */
public interface IWXAPI {
    /** Registers the app id with WeChat; true when accepted. */
    boolean registerApp(String appId);

    /** Sends a request to WeChat; true when it was handed over. */
    boolean sendReq(BaseReq req);

    /** Reads a WeChat answer out of an intent and passes it to the handler; false when the intent holds none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
