/*
 * Holds the server's reply to the message-info query and reads only the inherited status and
 * message. The constructor presets status "2000115" and message "查看成功". parserJson overwrites each
 * one only when the response carries a non-null value for it, so a reply missing a key keeps the
 * preset.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p/>
 * 查询消息info
 * <p/>
 */
public class MessageInfoServiceEntity extends ServiceBaseEntity {

    public MessageInfoServiceEntity() {
        this.status = "2000115";
        this.message = "查看成功";
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Null or empty text returns false and leaves status and message at their current values.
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
                        // Matching ignores case after trimming, so "Status" and "STATUS" both set
                        // status, and all other keys are ignored.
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
