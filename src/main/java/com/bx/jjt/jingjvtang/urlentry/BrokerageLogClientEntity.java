/*
 * Builds the request for one page of the brokerage log. getJson packs the inherited action field
 * with uid, pncode and pages. getJsonString turns that object into text. getHttpParams sends the
 * text as the single form parameter bxjson, encoded through the shared BxDes singleton when it is
 * enabled. parserJson reads the same keys back, so output of getJsonString parsed into a new
 * instance restores every value. Setters notify the inherited listener on change, while parsing
 * assigns fields directly.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BrokerageLogClientEntity extends ClientBaseEntity {

    private String uid;
    private String pncode;
    private int pages;

    public BrokerageLogClientEntity() {
        super();
        // Defaults: action is "1000119", both ids are empty, and pages starts at 1.
        action = "1000119";
        uid = "";
        pncode = "";
        pages = 1;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        if (this.uid != uid) {
            String tempUid = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", tempUid, this.uid);
        }
    }

    public String getPncode() {
        return pncode;
    }

    public void setPncode(String pncode) {
        if (this.pncode != pncode) {
            String tempPncode = this.pncode;
            this.pncode = pncode;
            triggerAttributeChangeListener("pncode", tempPncode, this.pncode);
        }
    }

    public int getPages() {
        return pages;
    }

    /**
     * Notifies the listener with the old and new page only when they differ. The other setters
     * follow the same pattern.
     */
    public void setPages(int pages) {
        if (this.pages != pages) {
            int tempPages = this.pages;
            this.pages = pages;
            triggerAttributeChangeListener("pages", tempPages, this.pages);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // An empty string means getJson produced nothing, so null is returned instead of
        // parameters.
        String str = getJsonString();
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String desStr = null;
        // If BxDes throws, the trace is printed and desStr stays null, and that null is still
        // stored under bxjson.
        try {
            // When BxDes is disabled, the plain JSON text is sent unchanged.
            if (BxDes.getSingleton().isEnable()) {
                // des 加密
                desStr = BxDes.getSingleton().encode(str);
            } else {
                desStr = str;
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        HttpParams params = new HttpParams();
        // With the defaults and encoding off, the value is
        // {"action":"1000119","uid":"","pncode":"","pages":1}.
        params.put("bxjson", desStr);
        return params;
    }

    @Override
    public String getJsonString() {
        String str = "";
        try {
            JSONObject json = getJson();
            // A null object from getJson becomes an empty string, which getHttpParams treats as
            // nothing to send.
            if (json == null) {
                str = "";
            } else {
                str = json.toString();
            }
        } catch (Exception exp) {
        }

        return str;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("action", action);
            json.put("uid", uid);
            json.put("pncode", pncode);
            json.put("pages", pages);
        } catch (JSONException exp) {
            exp.printStackTrace();
            // Returning null on failure lets getJsonString fall back to an empty string.
            json = null;
        }
        return json;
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
                    // Keys are matched case-insensitively. An incoming action key replaces the
                    // default action.
                    fieldName = fieldName.trim().toLowerCase();
                    if (TextUtils.equals(fieldName, "action")) {
                        action = fieldValue.toString();
                    }
                    if (TextUtils.equals(fieldName, "uid")) {
                        uid = fieldValue.toString();
                    }
                    if (TextUtils.equals(fieldName, "pncode")) {
                        pncode = fieldValue.toString();
                    }
                    if (TextUtils.equals(fieldName, "pages")) {
                        // The page number is parsed from toString, so 3 and "3" both give 3.
                        pages = Integer.parseInt(fieldValue.toString());
                    }
                }
                // Returns true once all keys have been visited.
                return true;
            } catch (JSONException exp) {
            }

        }
        return false;
    }

}
