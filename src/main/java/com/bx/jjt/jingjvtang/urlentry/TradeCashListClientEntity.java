/*
 * Turns a request for one page of withdrawal records into the bxjson parameter: getJson puts
 * action, uid, pncode, pages and type into a JSONObject, getJsonString turns it into text, and
 * getHttpParams DES-encrypts that text through BxDes when enabled. Setters call the base class
 * hook only on a change, and parserJson reads the same keys back, ignoring case.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request for one page of withdrawal records, sent with action 1000111. The matching
 * TradeCashListServiceEntity starts with status "2000111".
 */
public class TradeCashListClientEntity extends ClientBaseEntity {

    private String uid;
    private String pncode;
    /**
     * Page number to fetch; it starts at 1 and is sent under the key pages.
     */
    private int pages;
    private int type;

    /**
     * super() sets action to empty first, so the assignment here must follow it.
     */
    public TradeCashListClientEntity() {
        super();
        action = "1000111";
        uid = "";
        pncode = "";
        pages = 1;
        type = 1;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        // Compares references, not content, so an equal but distinct string still fires the hook.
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

    public void setPages(int pages) {
        // Compares int values, so setting the same page again fires nothing.
        if (this.pages != pages) {
            int tempPages = this.pages;
            this.pages = pages;
            triggerAttributeChangeListener("pages", tempPages, this.pages);
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        if (this.type != type) {
            int tempType = this.type;
            this.type = type;
            triggerAttributeChangeListener("type", tempType, this.type);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        String str = getJsonString();
        // Empty text, which getJsonString gives on any failure, yields null rather than
        // parameters.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String desStr = null;
        try {
            if (BxDes.getSingleton().isEnable()) {
                // des 加密
                desStr = BxDes.getSingleton().encode(str);
            } else {
                desStr = str;
            }
        } catch (Exception exp) {
            // If encryption throws, the trace is printed and desStr stays null, so bxjson holds
            // null and MyBxHttp's encode leaves it out.
            exp.printStackTrace();
        }
        HttpParams params = new HttpParams();
        // The whole request travels as one parameter named bxjson, encrypted or plain.
        params.put("bxjson", desStr);
        return params;
    }

    @Override
    public String getJsonString() {
        String str = "";
        try {
            JSONObject json = getJson();
            // A null object from getJson becomes empty text, which getHttpParams reads as nothing
            // to send.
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
            // pages and type go out as JSON numbers, not strings.
            json.put("pages", pages);
            json.put("type", type);
        } catch (JSONException exp) {
            exp.printStackTrace();
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String str) {
        // Null or empty text returns false at once, with no fields changed.
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject json = new JSONObject(str);
                return parserJson(json);
            } catch (JSONException exp) {
                // Malformed text is logged and falls through to false.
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
                    // A JSON null is skipped, so the field keeps its previous value.
                    if (json.isNull(fieldName)) {
                        continue;
                    }
                    Object fieldValue = json.get(fieldName);
                    if (fieldValue == null) {
                        continue;
                    }
                    // Keys are trimmed and lower-cased, so " Pages " sets pages; keys that match
                    // nothing are ignored.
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
                        // Integer.parseInt takes 3 or "3", but "3.0" throws NumberFormatException,
                        // which the JSONException catch does not handle, so it leaves parserJson.
                        pages = Integer.parseInt(fieldValue.toString());
                    }
                    if (TextUtils.equals(fieldName, "type")) {
                        type = Integer.parseInt(fieldValue.toString());
                    }
                }
                // true once every key is read; fields set before a JSONException keep their values
                // even though false is returned.
                return true;
            } catch (JSONException exp) {
            }

        }
        // Reached for a null object or after a JSONException.
        return false;
    }

}
