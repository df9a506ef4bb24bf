// Stand-in for the WeChat SDK's com.tencent.mm.sdk.modelpay.PayReq, written here from the app's calls
// (WebViewActivity.weiChatPayment fills these fields and sends it). Not the vendor's code.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

/** A payment request for the prepay order the shop's service created. */
public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
