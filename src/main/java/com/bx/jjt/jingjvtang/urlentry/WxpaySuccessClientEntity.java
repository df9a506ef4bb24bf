/*
 * Builds the notice sent after a WeChat payment completes, carrying uid, pncode, orderid, the
 * integer payway and the inherited action code set in the constructor. getJson collects the five
 * keys, and getJsonString yields that text or "". getHttpParams places the text under the form key
 * "bxjson", BxDes-encoded when the singleton is enabled. parserJson reads the same shape back,
 * converting payway from text to int. Setters report changes through the attribute listener;
 * parsing does not.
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
 * 内容摘要: 微信支付成功接口通知
 */
public class WxpaySuccessClientEntity extends ClientBaseEntity {

    /**
     * uid	string	用户id
     */
    private String uid;
    /**
     * pncode	string	手机唯一标识
     */
    private String pncode;
    /**
     * orderid	string	订单编号
     */
    private String orderid;
    /** 支付类型
     */
    private int payway;


    public WxpaySuccessClientEntity() {
        action = "1000124";
        uid = "";
        pncode = "";
        orderid = "";
        // payway defaults to 1 while the string fields default to empty.
        payway = 1;
    }

    /**
     * uid	string	用户id
     *
     * @return uid	string	用户id
     */
    public String getUid() {
        return uid;
    }

    /**
     * uid	string	用户id
     *
     * @param uid	string	用户id
     */
    public void setUid(String uid) {
        // Strings are compared by reference here, so an equal but distinct String still triggers
        // the listener.
        if (this.uid != uid) {
            String oldValue = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", oldValue, this.uid);
        }
    }

    /**
     * pncode	string	手机唯一标识
     *
     * @return pncode	string	手机唯一标识
     */
    public String getPncode() {
        return pncode;
    }

    /**
     * pncode	string	手机唯一标识
     *
     * @param pncode	string	手机唯一标识
     */
    public void setPncode(String pncode) {
        if (this.pncode != pncode) {
            String oldValue = this.pncode;
            this.pncode = pncode;
            triggerAttributeChangeListener("pncode", oldValue, this.pncode);
        }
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
        if (this.orderid != orderid) {
            String oldValue = this.orderid;
            this.orderid = orderid;
            triggerAttributeChangeListener("orderid", oldValue, this.orderid);
        }
    }

    /**
     * payway	int	支付类型
     *
     * @return payway	int	支付类型
     */
    public int getPayway() {
        return payway;
    }

    /**
     * payway	int	支付类型
     *
     * @param payway	int	支付类型
     */
    public void setPayway(int payway) {
        // For the int field the comparison is by value, so setting the same number does nothing
        // and no listener call is made.
        if (this.payway != payway) {
            int oldValue = this.payway;
            this.payway = payway;
            triggerAttributeChangeListener("payway", oldValue, this.payway);
        }
    }


    @Override
    public HttpParams getHttpParams() {
        String jsonString = getJsonString();
        // Empty text, which getJsonString returns on failure, leads to a null result instead of
        // parameters.
        if (!TextUtils.isEmpty(jsonString)) {
            String des = null;
            try {
                // Encoding is chosen on each call from the singleton's current state; an exception
                // is printed and leaves des at its initial value.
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
        // "" marks both a null object from getJson and an exception while serializing.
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
            json = new JSONObject();
            json.put("action", action);
            json.put("uid", uid);
            json.put("pncode", pncode);
            json.put("orderid", orderid);
            // payway goes in as a JSON number, e.g. 1, not the string "1".
            json.put("payway", payway);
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
                    // Keys whose value is JSON null are skipped, keeping the current field value.
                    if (!json.isNull(key)) {
                        Object objValue = json.get(key);
                        if (objValue != null) {
                            // Trimming and lowercasing lets "PayWay" or " orderid " match.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "action")) {
                                action = objValue.toString();
                            }
                            if (TextUtils.equals(key, "uid")) {
                                uid = objValue.toString();
                            }
                            if (TextUtils.equals(key, "pncode")) {
                                pncode = objValue.toString();
                            }
                            if (TextUtils.equals(key, "orderid")) {
                                orderid = objValue.toString();
                            }
                            if (TextUtils.equals(key, "payway")) {
                                // parseInt on the value's text accepts 2 or "2" but throws
                                // NumberFormatException on 2.5 or "abc". That exception is not a
                                // JSONException, so it leaves this method uncaught, possibly after
                                // earlier keys were already assigned.
                                payway = Integer.parseInt(objValue.toString());
                            }
                        }
                    }
                }
                // True once all keys are walked, whether or not any matched.
                return true;
            } catch (JSONException e) {
                return false;
            }
        }
        return false;
    }

}
