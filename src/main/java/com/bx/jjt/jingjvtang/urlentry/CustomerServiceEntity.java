/*
 * Holds the reply to the list request: a status, a message and a list of CustomerInfo records
 * built from the results array. parserJson reads status and message as text and hands each array
 * element to a new CustomerInfo. The constructor presets status and message, so keys missing from
 * the reply keep those defaults.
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
 * 获取门店列表
 */
public class CustomerServiceEntity extends ServiceBaseEntity {
    /**
     * 结果集
     */
    private List<CustomerInfo> results;

    public CustomerServiceEntity() {
        status = "2000114";
        message = "获取成功";
        // Starts as an empty list, never null, so getResults can be iterated even before parsing.
        results = new ArrayList<CustomerInfo>();
    }

    public List<CustomerInfo> getResults() {
        return results;
    }

    /**
     * Replaces the list as a whole; listeners are told only when a different list reference is
     * stored.
     */
    public void setResults(List<CustomerInfo> results) {
        if (this.results != results) {
            List<CustomerInfo> remem = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", remem, this.results);
        }
    }

    @Override
    public boolean parserJson(String json) {
        if (TextUtils.isEmpty(json))
            return false;
        boolean ret = false;
        try {
            JSONObject jo = new JSONObject(json);
            ret = parserJson(jo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public boolean parserJson(JSONObject jo) {
        if (jo == null)
            return false;
        boolean ret = false;
        try {
            Iterator<?> iter = jo.keys();
            while (iter.hasNext()) {
                String key = iter.next().toString();
                if (jo.isNull(key))
                    continue;
                Object value = jo.get(key);
                if (value == null)
                    continue;
                // Matching ignores case and surrounding spaces.
                key = key.trim().toLowerCase();
                if (TextUtils.equals(key, "status"))
                    status = value.toString();
                if (TextUtils.equals(key, "message"))
                    message = value.toString();
                if (TextUtils.equals(key, "results")) {
                    // A results value that is not an array, such as an object or a string, is
                    // ignored and the list is left unchanged.
                    if (value instanceof JSONArray) {
                        JSONArray jas = (JSONArray) value;
                        int len = jas.length();
                        for (int i = 0; i < len; i++) {
                            // A non-object element throws JSONException, which ends parsing with
                            // false after the earlier elements have already been added.
                            JSONObject joi = jas.getJSONObject(i);
                            CustomerInfo citem = new CustomerInfo();
                            // The child parse result is not checked, so an element that fails
                            // partway still adds a record holding whatever it read.
                            citem.parserJson(joi);
                            // Items are appended to the current list without clearing it, so
                            // parsing a second reply adds its records to those already held.
                            results.add(citem);
                        }
                    }
                }
            }
            ret = true;
        } catch (JSONException e) {
        }
        return ret;
    }
}
