/*
 * Parses the reply to the brokerage log request into a status, a message and a list of
 * BrokerageInfo entries. parserJson(String) converts the text and delegates to the JSONObject
 * overload. That overload reads status and message as text and creates one BrokerageInfo per
 * element of a results array, passing each element to BrokerageInfo.parserJson. The constructor
 * presets status, message and an empty list, which remain when the reply lacks those keys.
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

public class BrokerageLogServiceEntity extends ServiceBaseEntity {

    private List<BrokerageInfo> results;

    public BrokerageLogServiceEntity() {
        super();
        status = "2000119";
        message = "获取成功";
        // The list is created here because parsing only ever appends to it.
        results = new ArrayList<BrokerageInfo>();
    }

    public List<BrokerageInfo> getResults() {
        return results;
    }

    /**
     * Notifies the listener when a different list object is set, passing the old and new lists.
     */
    public void setResults(List<BrokerageInfo> results) {
        if (this.results != results) {
            List<BrokerageInfo> tempResults = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", tempResults, this.results);
        }
    }

    @Override
    public boolean parserJson(String str) {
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
                    if (json.isNull(fieldName)) {
                        continue;
                    }
                    Object fieldValue = json.get(fieldName);
                    if (fieldValue == null) {
                        continue;
                    }
                    fieldName = fieldName.trim().toLowerCase();
                    if (TextUtils.equals(fieldName, "status")) {
                        status = fieldValue.toString();
                    }
                    if (TextUtils.equals(fieldName, "message")) {
                        message = fieldValue.toString();
                    }
                    // A results value that is not a JSON array is ignored.
                    if (TextUtils.equals(fieldName, "results") && fieldValue instanceof JSONArray) {
                        JSONArray jsonResults = (JSONArray) fieldValue;
                        int size = jsonResults.length();
                        for (int i = 0; i < size; i++) {
                            // An element that is not an object throws JSONException, caught below.
                            // The method then returns false, with the entries added before it
                            // kept.
                            JSONObject jsonObj = jsonResults.getJSONObject(i);
                            BrokerageInfo entity = new BrokerageInfo();
                            entity.parserJson(jsonObj);
                            // Entries are appended and never cleared, so parsing page 1 with 10
                            // entries and then page 2 with 4 into the same object leaves 14.
                            results.add(entity);
                        }
                    }
                }
                return true;
            } catch (JSONException exp) {
            }

        }
        return false;
    }

}
