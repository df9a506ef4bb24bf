// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (H5 pay interception), written here from the app's
// calls (WebViewActivity.shouldOverrideUrlLoading). Not the vendor's code.
//
// There is no Alipay here: the order info of an H5 pay URL is its query string, and every payment answers
// "not paid" (H5PayResultModel.RESULT_NOT_PAID) with the order's return_url parameter, URL-decoded ("" if none).
package com.alipay.sdk.app;

import android.app.Activity;

import com.alipay.sdk.util.H5PayResultModel;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class PayTask {
    /** The stand-in shows no screen, so it keeps nothing of the activity. */
    public PayTask(Activity activity) {
    }

    /** The order info carried by an H5 pay URL: its query string, "" when it has none. */
    public String fetchOrderInfoFromH5PayUrl(String url) {
        if (url == null) {
            return "";
        }
        int hash = url.indexOf('#');
        String noFragment = hash < 0 ? url : url.substring(0, hash);
        int question = noFragment.indexOf('?');
        return question < 0 ? "" : noFragment.substring(question + 1);
    }

    /** Pays the order; here always "not paid". May be called off the main thread; shows nothing. */
    public H5PayResultModel h5Pay(String orderInfo, boolean showLoading) {
        String returnUrl = "";
        if (orderInfo != null) {
            for (String pair : orderInfo.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && "return_url".equals(pair.substring(0, eq))) {
                    returnUrl = decode(pair.substring(eq + 1));
                    break;
                }
            }
        }
        return new H5PayResultModel(H5PayResultModel.RESULT_NOT_PAID, returnUrl);
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }
}
