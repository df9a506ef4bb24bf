// Stand-in for the Alipay SDK's com.alipay.sdk.util.H5PayResultModel, written here from the app's calls
// (WebViewActivity reads getReturnUrl after PayTask.h5Pay). Not the vendor's code.
package com.alipay.sdk.util;

/** The outcome of an H5 payment: a result code and the page to go back to ("" when none). */
public class H5PayResultModel {
    /** Result code of a payment that was not made (the only answer here, as there is no Alipay). */
    public static final String RESULT_NOT_PAID = "4000";

    private final String resultCode;
    private final String returnUrl;

    public H5PayResultModel(String resultCode, String returnUrl) {
        this.resultCode = resultCode == null ? "" : resultCode;
        this.returnUrl = returnUrl == null ? "" : returnUrl;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
