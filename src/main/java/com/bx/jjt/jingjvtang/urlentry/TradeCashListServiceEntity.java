/*
 * Parses a withdrawal records reply by reading its status, message and results keys, turning each
 * element of the results array into a CashInfo that parses itself and is then appended to the
 * list. The constructor sets the status and message defaults, and they stay when the reply omits
 * those keys or gives null. The String overload turns text into a JSONObject and hands it to the
 * JSONObject overload. triggerAttributeChangeListener fires only from setResults, not when parsing
 * appends to the list.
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
 * Reply for a withdrawal records page (action 1000111), holding status, message and CashInfo
 * entries.
 */
public class TradeCashListServiceEntity extends ServiceBaseEntity {

    /**
     * Starts empty; parsing adds to whatever list is held here without clearing it, so parsing the
     * same reply twice doubles the entries.
     */
    private List<CashInfo> results;

    public TradeCashListServiceEntity() {
        super();
        status = "2000111";
        message = "获取成功";
        results = new ArrayList<CashInfo>();
    }

    public List<CashInfo> getResults() {
        return results;
    }

    public void setResults(List<CashInfo> results) {
        if (this.results != results) {
            List<CashInfo> tempResults = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", tempResults, this.results);
        }
    }

    @Override
    public boolean parserJson(String str) {
        // Empty or null text, or text that is not a JSON object, returns false and leaves every
        // field unchanged.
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
                // Keys are matched after trimming and lowercasing, so " Status " and "STATUS" both
                // set status; JSON null values are skipped, leaving the current values.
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
                    // A results value that is not an array is ignored; an element that is not an
                    // object throws JSONException, which ends the loop with false while entries
                    // added before it stay in the list.
                    if (TextUtils.equals(fieldName, "results") && fieldValue instanceof JSONArray) {
                        JSONArray jsonResults = (JSONArray) fieldValue;
                        int size = jsonResults.length();
                        for (int i = 0; i < size; i++) {
                            JSONObject jsonObj = jsonResults.getJSONObject(i);
                            CashInfo entity = new CashInfo();
                            entity.parserJson(jsonObj);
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
