/*
 * Holds the server's reply to the change-password request and reads only the inherited status and
 * message. The constructor presets status "2000120" and message "修改密码成功!请重新登录". parserJson
 * replaces either one only when the reply has a non-null value for it, so an empty object {}
 * parses to true and keeps both presets.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p/>
 * 修改密码返回值
 * <p/>
 */
public class PassEditServiceEntity extends ServiceBaseEntity {

    public PassEditServiceEntity() {
        this.status = "2000120";
        this.message = "修改密码成功!请重新登录";
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Null or empty text yields false with no field touched, and malformed text is printed and
        // also yields false.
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
                        // Keys are compared after trimming and lower-casing, so "Message" sets
                        // message; all other keys are ignored.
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
