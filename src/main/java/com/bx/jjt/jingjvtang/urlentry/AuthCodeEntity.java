/*
 * Holds a verification code and its validity period, read from a JSON reply. Values come in two
 * ways. The setters report each change to the inherited attribute-change listener. parserJson
 * writes the fields directly, so it reports nothing. The String overload only turns text into a
 * JSONObject and passes it to the JSONObject overload.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthCodeEntity extends ServiceBaseEntity {

    /**  验证码有效期*/
    private int                 effectiveTime           = 60;
    /**  验证码*/
    private String          authCode                = "";

    public AuthCodeEntity() {
        super();
    }

    public int getEffectiveTime() {
        return effectiveTime;
    }

    /**
     * Notifies the listener with the old and new value only when they differ, so setting the
     * current value again fires nothing.
     */
    public void setEffectiveTime(int effectiveTime) {
        if (this.effectiveTime != effectiveTime) {
            int tempEffectiveTime = this.effectiveTime;
            this.effectiveTime = effectiveTime;
            triggerAttributeChangeListener("effectiveTime", tempEffectiveTime, this.effectiveTime);
        }
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        if (this.authCode != authCode) {
            String tempAuthCode = this.authCode;
            this.authCode = authCode;
            triggerAttributeChangeListener("authCode", tempAuthCode, this.authCode);
        }
    }

    @Override
    public boolean parserJson(String str) {
        // Null or empty text returns false without parsing. Malformed JSON prints its stack trace
        // and also returns false.
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject json = new JSONObject(str);
                return parserJson(json);
            } catch (JSONException exp) {
                exp.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        if (json != null) {
            try {
                Iterator<?> it = json.keys();
                while (it.hasNext()) {
                    String fieldName = it.next().toString();
                    // A key holding JSON null is skipped, so the field keeps its previous value
                    // (60 and "" on a fresh object).
                    if (json.isNull(fieldName)) {
                        continue;
                    }
                    Object fieldValue = json.get(fieldName);
                    if (fieldValue == null) {
                        continue;
                    }
                    // Keys are trimmed and lower-cased before matching, so "EffectiveTime" or "
                    // authCode " still reach their fields. Unknown keys are ignored.
                    fieldName = fieldName.trim().toLowerCase();
                    if (TextUtils.equals(fieldName, "effectivetime")) {
                        // The value is read through toString, so the number 90 and the string "90"
                        // both give 90.
                        effectiveTime = Integer.parseInt(fieldValue.toString());
                    }
                    if (TextUtils.equals(fieldName, "authcode")) {
                        authCode = fieldValue.toString();
                    }
                }
                // Returns true once every key has been visited, even if none matched a known
                // field.
                return true;
            } catch (JSONException exp) {
            }

        }
        return false;
    }
}
