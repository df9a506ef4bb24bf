/*
 * Reads a user record, uid and pncode, out of JSON. Text goes through parserJson(String), which
 * hands a parsed object to parserJson(JSONObject); that method walks every key and copies the two
 * known ones into the fields. Setters notify change listeners, but parsing writes fields directly
 * without notification. Unlike the reply entities beside it, its constructor sets no status or
 * message defaults.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo extends ServiceBaseEntity {

    /**
     * 用户id
     */
    private String uid;
    /**
     * 手机唯一标识
     */
    private String pncode;

    public UserInfo() {
        // Empty defaults mean the getters return "" rather than null until a parse or setter
        // supplies a value.
        uid = "";
        pncode = "";
    }

    /**
     * 用户id
     *
     * @return 用户id
     */
    public String getUid() {
        return uid;
    }

    /**
     * 用户id
     *
     * @param uid 用户id
     */
    public void setUid(String uid) {
        // Comparison is by reference, so only passing the very same String object skips the update
        // and the listener call.
        if (this.uid != uid) {
            String oldValue = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", oldValue, this.uid);
        }
    }

    /**
     * 手机唯一标识
     *
     * @return 手机唯一标识
     */
    public String getPncode() {
        return pncode;
    }

    /**
     * 手机唯一标识
     *
     * @param pncode 手机唯一标识
     */
    public void setPncode(String pncode) {
        if (this.pncode != pncode) {
            String oldValue = this.pncode;
            this.pncode = pncode;
            triggerAttributeChangeListener("pncode", oldValue, this.pncode);
        }
    }


    @Override
    public boolean parserJson(String jsonString) {
        // Empty or null text returns false without building a JSONObject; malformed text prints
        // the exception and also returns false.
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
                    // JSON null values are skipped, leaving the field as it was.
                    if (!json.isNull(key)) {
                        Object objValue = json.get(key);
                        if (objValue != null) {
                            // For example, the key "PNCode" becomes "pncode", and a numeric value
                            // 123 is stored as "123".
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "uid")) {
                                uid = objValue.toString();
                            }
                            if (TextUtils.equals(key, "pncode")) {
                                pncode = objValue.toString();
                            }
                        }
                    }
                }
                return true;
            } catch (JSONException e) {
                return false;
            }
        }
        return false;
    }


}
