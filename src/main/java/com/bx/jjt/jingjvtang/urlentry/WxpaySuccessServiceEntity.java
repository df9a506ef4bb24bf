/*
 * Holds the reply to the payment-success notice, which carries only the inherited status and
 * message. parserJson(String) parses text and hands the object to parserJson(JSONObject), which
 * copies those two keys.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内容摘要: 微信支付成功接口通知
 */
public class WxpaySuccessServiceEntity extends ServiceBaseEntity {




    public WxpaySuccessServiceEntity() {
        // These defaults, with the message meaning "payment failed", remain unless the reply
        // supplies status or message.
        status = "4000124";
        message = "支付失败";
    }


    @Override
    public boolean parserJson(String jsonString) {
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                return parserJson(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        if (json != null) {
            try {
                @SuppressWarnings("rawtypes")
                Iterator keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    if (!json.isNull(key)) {
                        Object objValue = json.get(key);
                        if (objValue != null) {
                            // Keys are matched after trimming and lowercasing, so "Status" counts;
                            // JSON null values were already skipped above.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "status")){
                                status = objValue.toString();
                            }
                            if (TextUtils.equals(key, "message")){
                                message = objValue.toString();
                            }
                        }
                    }
                }
                // Returns true after walking the keys even if neither status nor message was
                // present.
                return true;
            } catch (JSONException e) {
                return false;
            }
        }
        return false;
    }

}
