/*
 * Holds the server's reply to the forgot-password request and reads only the inherited status and
 * message. Its presets are status "4000121" with message "找回密码失败", so a reply without these keys
 * leaves the entity in that preset state. parserJson overwrites each one only for a non-null value
 * under a matching key.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p/>
 * 忘记密码
 * <p/>
 */
public class PassFindServiceEntity extends ServiceBaseEntity {

    public PassFindServiceEntity() {
        this.status = "4000121";
        this.message = "找回密码失败";
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Null or empty text returns false and keeps the presets, and malformed JSON is printed
        // and also returns false.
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
                        // Key matching ignores case and surrounding spaces, and unrecognized keys
                        // are skipped.
                        key = key.trim().toLowerCase();

                        if (TextUtils.equals(key, "status")) {
                            this.status = value.toString();
                        }

                        if (TextUtils.equals(key, "message")) {
                            this.message = value.toString();
                        }
                    }
                }
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }

}
