/*
 * Builds the request that asks for WeChat Pay parameters for an order, carrying orderid, the
 * payer's ipaddress and the inherited action code set in the constructor. getJson assembles the
 * three keys, getJsonString turns them into text or "", and getHttpParams wraps that text under
 * the form key "bxjson". The text is BxDes-encoded when the singleton is enabled. parserJson
 * accepts the same shape back, with case-insensitive keys. Setters fire the attribute change
 * listener; parsing does not.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内容摘要: 微信支付
 */
public class WxpayClientEntity extends ClientBaseEntity {

    /**
     * orderid	string	订单编号
     */
    private String orderid;
    /**
     * ipaddress	string	支付用户ip地址
     */
    private String ipaddress;


    public WxpayClientEntity() {
        // The action code is sent with every request from this entity and is replaced if parsed
        // input carries an "action" key.
        action = "1000123";
        orderid = "";
        ipaddress = "";
    }

    /**
     * orderid	string	订单编号
     *
     * @return orderid	string	订单编号
     */
    public String getOrderid() {
        return orderid;
    }

    /**
     * orderid	string	订单编号
     *
     * @param orderid	string	订单编号
     */
    public void setOrderid(String orderid) {
        // Reference comparison: an equal but separate String still counts as a change and notifies
        // listeners.
        if (this.orderid != orderid) {
            String oldValue = this.orderid;
            this.orderid = orderid;
            triggerAttributeChangeListener("orderid", oldValue, this.orderid);
        }
    }

    /**
     * ipaddress	string	支付用户ip地址
     *
     * @return ipaddress	string	支付用户ip地址
     */
    public String getIpaddress() {
        return ipaddress;
    }

    /**
     * ipaddress	string	支付用户ip地址
     *
     * @param ipaddress	string	支付用户ip地址
     */
    public void setIpaddress(String ipaddress) {
        if (this.ipaddress != ipaddress) {
            String oldValue = this.ipaddress;
            this.ipaddress = ipaddress;
            triggerAttributeChangeListener("ipaddress", oldValue, this.ipaddress);
        }
    }


    @Override
    public HttpParams getHttpParams() {
        String jsonString = getJsonString();
        // No JSON text means no request parameters; the caller gets null and must handle it.
        if (!TextUtils.isEmpty(jsonString)) {
            String des = null;
            try {
                // If encoding throws, the exception is printed and des keeps its initial value.
                if (BxDes.getSingleton().isEnable()) {
                    des = BxDes.getSingleton().encode(jsonString);
                } else {
                    des = jsonString;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            HttpParams httpParams = new HttpParams();
            httpParams.put("bxjson", des);
            return httpParams;
        }
        return null;
    }

    @Override
    public String getJsonString() {
        // The empty string is the one failure signal, both for a null object from getJson and for
        // any exception while serializing.
        String jsonString = "";
        try {
            JSONObject json = getJson();
            if (json == null) {
                return jsonString;
            }
            return json.toString();
        } catch (Exception e) {
            return jsonString;
        }
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            // A fresh object is built on each call, so setter changes show up in the next request.
            json = new JSONObject();
            json.put("action", action);
            json.put("orderid", orderid);
            json.put("ipaddress", ipaddress);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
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
                    // isNull covers JSON null values, which are skipped so the field keeps its
                    // value.
                    if (!json.isNull(key)) {
                        Object objValue = json.get(key);
                        if (objValue != null) {
                            // Key normalization lets "OrderId" or " ipaddress " match; non-string
                            // values are stored via toString.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "action")) {
                                action = objValue.toString();
                            }
                            if (TextUtils.equals(key, "orderid")) {
                                orderid = objValue.toString();
                            }
                            if (TextUtils.equals(key, "ipaddress")) {
                                ipaddress = objValue.toString();
                            }
                        }
                    }
                }
                // True means the object was walked, not that any field was found.
                return true;
            } catch (JSONException e) {
                return false;
            }
        }
        return false;
    }

}
