// Stand-in for the WeChat SDK's com.tencent.mm.sdk.modelbase.BaseResp, written here from the app's calls
// (WXPayEntryActivity.onResp switches on errCode). Not the vendor's code.
package com.tencent.mm.sdk.modelbase;

/** WeChat's answer to a request: errCode 0 = done, -1 = failed, -2 = cancelled by the user. */
public class BaseResp {
    public int errCode;
    /** A short reason, or null. */
    public String errStr;
}
