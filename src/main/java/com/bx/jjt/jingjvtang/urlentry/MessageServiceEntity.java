/*
 * Parses the server's reply to the get-messages request: status, message and a "results" array
 * whose elements each become a MessageInfo. The constructor presets status "2000112", message
 * "获取成功" and an empty list, so getResults returns a list unless setResults was given null.
 * parserJson fills that list in place by appending. The list is the same object that getResults
 * hands out, so callers holding it see the new items.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p/>
 * 获取消息
 * <p/>
 */
public class MessageServiceEntity extends ServiceBaseEntity {
    private List<MessageInfo> results;

    public MessageServiceEntity() {
        this.status = "2000112";
        this.message = "获取成功";
        this.results = new ArrayList<MessageInfo>();
    }

    public List<MessageInfo> getResults() {
        return this.results;
    }

    /**
     * Replacing the list with a new reference fires the "results" listener with the old and new
     * lists; passing the same list does nothing.
     */
    public void setResults(List<MessageInfo> results) {
        if (this.results != results) {
            List<MessageInfo> oldValue = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldValue, this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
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
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "status")) {
                            this.status = value.toString();
                        }

                        if (TextUtils.equals(key, "message")) {
                            this.message = value.toString();
                        }

                        // Items are appended to the existing list and never cleared, so parsing
                        // two replies of 3 items each leaves 6 entries. A "results" value that is
                        // not a JSON array is ignored.
                        if (TextUtils.equals(key, "results") && (value instanceof JSONArray)) {
                            JSONArray jas = (JSONArray) value;
                            int count = jas.length();
                            for (int i = 0; i < count; i++) {
                                // An element that is not an object throws JSONException, which
                                // ends the parse with false; items added before it stay in the
                                // list.
                                JSONObject joi = jas.getJSONObject(i);
                                MessageInfo citem = new MessageInfo();
                                citem.parserJson(joi);
                                this.results.add(citem);
                            }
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
