/*
 * Builds and reads the forgot-password request body with action code "1000121". The fields phone,
 * authCode and newsPassWord, plus the inherited action, are written by getJson and turned into
 * text by getJsonString. getHttpParams sends that text as one "bxjson" value, encoded through
 * BxDes when BxDes is enabled. parserJson reads the same keys back. Setters notify
 * attribute-change listeners, but parsing does not.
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
 * <p/>
 * 忘记密码
 * <p/>
 */
public class PassFindClientEntity extends ClientBaseEntity {
    private String phone;
    private String authCode;
    private String newsPassWord;

    /**
     * Empty-string defaults mean an entity that no setter has touched writes all four keys from
     * getJson.
     */
    public PassFindClientEntity() {
        this.action = "1000121";
        this.phone = "";
        this.authCode = "";
        this.newsPassWord = "";
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        // The check compares references, so a distinct but equal String still triggers the "phone"
        // listener.
        if (this.phone != phone) {
            String oldValue = this.phone;
            this.phone = phone;
            triggerAttributeChangeListener("phone", oldValue, this.phone);
        }
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        if (this.authCode != authCode) {
            String oldValue = this.authCode;
            this.authCode = authCode;
            triggerAttributeChangeListener("authCode", oldValue, this.authCode);
        }
    }

    public String getNewsPassWord() {
        return newsPassWord;
    }

    public void setNewsPassWord(String newsPassWord) {
        if (this.newsPassWord != newsPassWord) {
            String oldValue = this.newsPassWord;
            this.newsPassWord = newsPassWord;
            triggerAttributeChangeListener("newsPassWord", oldValue, this.newsPassWord);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // Null is returned when no JSON text could be produced.
        HttpParams httpParams = null;
        String jsonString = getJsonString();
        if (!TextUtils.isEmpty(jsonString)) {
            String key = null;
            try {
                // Either the BxDes-encoded text or, when BxDes is disabled, the raw JSON text
                // becomes the sole "bxjson" value.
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
        // Failures inside getJson or toString give "" instead of an exception.
        String result = "";
        try {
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
            // Output keys keep their mixed case, "authCode" and "newsPassWord". parserJson
            // lower-cases incoming keys, so these round-trip through its "authcode" and
            // "newspassword" checks.
            json.put("action", this.action);
            json.put("phone", this.phone);
            json.put("authCode", this.authCode);
            json.put("newsPassWord", this.newsPassWord);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        // Null or empty text returns false, and unparsable text is printed and also returns false.
        boolean result = false;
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
                        // Keys are trimmed and lower-cased first, so the constants below must stay
                        // lower-case; for example, " AuthCode " becomes "authcode" and sets
                        // authCode. JSON null values leave the field unchanged.
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "action"))
                            this.action = value.toString();

                        if (TextUtils.equals(key, "phone"))
                            this.phone = value.toString();

                        if (TextUtils.equals(key, "authcode"))
                            this.authCode = value.toString();

                        if (TextUtils.equals(key, "newspassword"))
                            this.newsPassWord = value.toString();
                    }
                }
                // False comes only from a JSONException midway, and fields already assigned before
                // it keep their values.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }

}
