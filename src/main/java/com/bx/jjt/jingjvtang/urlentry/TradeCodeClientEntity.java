/*
 * Builds a verification code request from phone and flag. getJson puts action, phone and flag into
 * a JSONObject, getJsonString turns it into text, and getHttpParams sends that text as the single
 * bxjson parameter, encoded by the BxDes singleton when it is enabled. The parserJson overloads do
 * the reverse and fill the same three fields from JSON text or an object. The setters tell
 * attribute change listeners the old and new value only when the new value differs by reference.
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
 * Verification code request (phone, flag), sent with action 1000105. The matching
 * TradeCodeServiceEntity starts with status "2000105".
 */
public class TradeCodeClientEntity extends ClientBaseEntity {
    /**
     * 手机号
     */
    private String phone;
    /**
     * 标记
     */
    private int flag;

    /**
     * With no setter called, the request carries an empty phone and flag 1.
     */
    public TradeCodeClientEntity() {
        this.action = "1000105";
        this.phone = "";
        this.flag = 1;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        if (this.phone != phone) {
            String oldValue = this.phone;
            this.phone = phone;
            triggerAttributeChangeListener("phone", oldValue, this.phone);
        }
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        if (this.flag != flag) {
            int oldValue = this.flag;
            this.flag = flag;
            triggerAttributeChangeListener("flag", oldValue, this.flag);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        HttpParams httpParams = null;
        String jsonString = getJsonString();
        // An empty string here means getJson failed, and the method then returns null instead of a
        // params object, so callers must expect null.
        if (!TextUtils.isEmpty(jsonString)) {
            String key = null;
            try {
                // When BxDes is disabled, the plain JSON text is sent unchanged, text such as
                // {"action":"1000105","phone":"","flag":1}.
                if (BxDes.getSingleton().isEnable()) {
                    key = BxDes.getSingleton().encode(jsonString);
                } else {
                    key = jsonString;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            httpParams = new HttpParams();
            httpParams.put("bxjson", key);
        }
        return httpParams;
    }

    @Override
    public String getJsonString() {
        String result = "";
        try {
            // Any exception, or a null object from getJson, leaves the result as the empty string,
            // which getHttpParams treats as nothing to send.
            JSONObject json = this.getJson();
            if (null == json)
                result = "";
            else
                result = json.toString();
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("action", this.action);
            json.put("phone", this.phone);
            json.put("flag", this.flag);
        } catch (JSONException e) {
            e.printStackTrace();
            // Returning null rather than a half-filled object makes getJsonString produce "" for a
            // failed build.
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Empty text and malformed JSON both return false and leave the fields as they were.
        if (!TextUtils.isEmpty(jsonString)) {
            JSONObject json = null;
            try {
                json = new JSONObject(jsonString);
                result = this.parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (null != json) {
            try {
                Iterator iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (!json.isNull(key)) {
                        Object value = json.get(key);
                        if (null == value) {
                            continue;
                        }
                        // Keys are trimmed and lowercased, so "Phone" sets phone; JSON nulls are
                        // skipped and keep the current values.
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "action"))
                            this.action = value.toString();

                        if (TextUtils.equals(key, "phone"))
                            this.phone = value.toString();

                        // flag is read through Integer.parseInt on the value's text, so both 2 and
                        // "2" become 2.
                        if (TextUtils.equals(key, "flag"))
                            this.flag = Integer.parseInt(value.toString());
                    }
                }
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }

}
