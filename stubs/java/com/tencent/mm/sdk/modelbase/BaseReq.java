// Stand-in for the WeChat SDK's com.tencent.mm.sdk.modelbase.BaseReq, written here from the app's calls
// (WXPayEntryActivity reads openId; WebViewActivity sends a PayReq). Not the vendor's code.
package com.tencent.mm.sdk.modelbase;

/** A request to or from WeChat. */
public abstract class BaseReq {
    /** The user's id for the app, when WeChat sends one. */
    public String openId;
}
