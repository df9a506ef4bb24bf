/*
 * Builds the request body for a paged list request carrying a user id, a location code, a type and
 * a page number, and can read those values back from JSON. Setters report changes to the listeners
 * of ClientBaseEntity. getHttpParams relies on getJsonString, which relies on getJson, so the
 * fields must be set before getHttpParams is called. The JSON is encoded by the BxDes singleton
 * when it is enabled and sent as the single parameter bxjson.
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
 * 获取门店列表
 */
public class CustomerClientEntity extends ClientBaseEntity {
    /**
     * 用户id
     */
    private String uid;
    /**
     * 定位编码
     */
    private String pncode;
    /**
     * 获取类型
     */
    private int type;
    /**
     * 页码
     */
    private int page;

    /**
     * type and page both start at 1, so an untouched entity asks for the first page with type 1.
     */
    public CustomerClientEntity() {
        action = "1000114";
        uid = "";
        pncode = "";
        type = 1;
        page = 1;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        // A change is reported only when the new value is a different reference; listeners receive
        // the old value and then the new one.
        if (this.uid != uid) {
            String remem = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", remem, this.uid);
        }
    }

    public String getPncode() {
        return pncode;
    }

    public void setPncode(String pncode) {
        if (this.pncode != pncode) {
            String remem = this.pncode;
            this.pncode = pncode;
            triggerAttributeChangeListener("pncode", remem, this.pncode);
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        if (this.type != type) {
            int remem = this.type;
            this.type = type;
            triggerAttributeChangeListener("type", remem, this.type);
        }
    }

    public int getPage() {
        return page;
    }

    /**
     * No range check is made, so zero or negative page numbers are sent as they are.
     */
    public void setPage(int page) {
        if (this.page != page) {
            int remem = this.page;
            this.page = page;
            triggerAttributeChangeListener("page", remem, this.page);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        String json = getJsonString();
        // getJsonString returns an empty string when building fails, and that case gives null
        // instead of a parameter set.
        if (TextUtils.isEmpty(json))
            return null;
        String jsonDes = null;
        try {
            // The encoded form is sent when BxDes is enabled; otherwise the raw JSON text is sent.
            if (BxDes.getSingleton().isEnable())
                jsonDes = BxDes.getSingleton().encode(json);
            else
                jsonDes = json;
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpParams ret = new HttpParams();
        ret.put("bxjson", jsonDes);
        return ret;
    }

    @Override
    public String getJsonString() {
        // Empty rather than null, so getHttpParams can use a single emptiness test for both a null
        // object and an exception.
        String ret = "";
        try {
            JSONObject jo = getJson();
            if (jo != null)
                ret = jo.toString();
        } catch (Exception e) {

        }
        return ret;
    }

    @Override
    public JSONObject getJson() {
        JSONObject ret = null;
        try {
            // A null uid or pncode drops that key from the object, because JSONObject.put removes
            // a key whose value is null.
            ret = new JSONObject();
            ret.put("action", action);
            ret.put("uid", uid);
            ret.put("pncode", pncode);
            ret.put("type", type);
            ret.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

    @Override
    public boolean parserJson(String json) {
        // Returns false for null or empty text and for text that is not a JSON object.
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
                // Keys holding JSON null are skipped, leaving that field unchanged.
                if (jo.isNull(key))
                    continue;
                Object value = jo.get(key);
                if (value == null)
                    continue;
                // Keys are trimmed and lower-cased first, so "Page" and " page" both set page;
                // keys that match no field are ignored.
                key = key.trim().toLowerCase();
                if (TextUtils.equals(key, "action"))
                    action = value.toString();
                if (TextUtils.equals(key, "uid"))
                    uid = value.toString();
                if (TextUtils.equals(key, "pncode"))
                    pncode = value.toString();
                // Numbers are read from their text form, so both 2 and "2" set page to 2.
                if (TextUtils.equals(key, "type"))
                    type = Integer.parseInt(value.toString());
                if (TextUtils.equals(key, "page"))
                    page = Integer.parseInt(value.toString());
            }
            // Set only once the loop ends; a JSONException partway returns false and keeps the
            // fields already assigned.
            ret = true;
        } catch (JSONException e) {
        }
        return ret;
    }
}
