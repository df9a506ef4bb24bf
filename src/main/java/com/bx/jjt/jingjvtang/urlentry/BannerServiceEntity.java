/*
 * Parses the reply to the banner request into a status, a message and a list of Banner objects.
 * parserJson(String) converts the text and passes the object to the JSONObject overload. That
 * overload reads status and message as text and builds one Banner per element of a results array,
 * handing each element to Banner.parserJson. The constructor presets status, message and an empty
 * list, so a reply that lacks those keys keeps them.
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

public class BannerServiceEntity extends ServiceBaseEntity {

    private List<Banner> results;

    public BannerServiceEntity() {
        super();
        status = "2000103";
        message = "获取成功";
        // The list is created up front because parsing only appends to it.
        results = new ArrayList<Banner>();
    }

    public List<Banner> getResults() {
        return results;
    }

    /**
     * Notifies the listener when a different list object is set, passing the old and new lists.
     */
    public void setResults(List<Banner> results) {
        if (this.results != results) {
            List<Banner> tempResults = this.results;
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
                            // An element that is not an object throws JSONException, which is
                            // caught below. Parsing then returns false, but the Banners added
                            // before it stay in the list.
                            JSONObject jsonObj = jsonResults.getJSONObject(i);
                            Banner entity = new Banner();
                            entity.parserJson(jsonObj);
                            // Entries are appended and never cleared, so parsing a reply with 3
                            // banners and then one with 2 into the same object leaves 5.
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
