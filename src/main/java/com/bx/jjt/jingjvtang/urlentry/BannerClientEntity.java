/*
 * Builds the banner request. getJson packs the inherited action field and the uid, pncode, type
 * and flag fields into a JSONObject. getJsonString turns that object into text. getHttpParams
 * wraps the text under the single form key bxjson, first encoding it through the shared BxDes
 * singleton when that singleton is enabled. parserJson reads back the same keys, so parsing the
 * text from getJsonString into a fresh instance restores the values. Setters notify the inherited
 * listener on change, while parsing assigns fields directly.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerClientEntity extends ClientBaseEntity {

    private String uid;
    private String pncode;
    private int type;
    private int flag;

    public BannerClientEntity() {
        // Defaults: action is "1000103", both ids are empty, and type and flag are 1. These are
        // sent unless the caller changes them.
        super();
        action = "1000103";
        uid = "";
        pncode = "";
        type = 1;
        flag = 1;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        if (this.uid != uid) {
            String tempUid = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid",tempUid, this.uid);
        }
    }

    public String getPncode() {
        return pncode;
    }

    public void setPncode(String pncode) {
        if (this.pncode != pncode) {
            String tempPncode = this.pncode;
            this.pncode = pncode;
            triggerAttributeChangeListener("pncode",tempPncode, this.pncode);
        }
    }

    public int getType() {
        return type;
    }

    /**
     * Notifies the listener with the old and new value only when they differ. The other setters
     * follow the same pattern.
     */
    public void setType(int type) {
        if (this.type != type) {
            int tempType = this.type;
            this.type = type;
            triggerAttributeChangeListener("type",tempType, this.type);
        }
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        if (this.flag != flag) {
            int tempFlag = this.flag;
            this.flag = flag;
            triggerAttributeChangeListener("flag",tempFlag, this.flag);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // An empty string means getJson failed or produced nothing. In that case no parameters are
        // built and null is returned.
        String str = getJsonString();
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String desStr = null;
        // If BxDes throws, the trace is printed and desStr stays null, and that null is still put
        // under bxjson.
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
        // The whole payload travels as one parameter. With the defaults and encoding off, the
        // value is {"action":"1000103","uid":"","pncode":"","type":1,"flag":1}.
        params.put("bxjson", desStr);
        return params;
    }

    @Override
    public String getJsonString() {
        String str = "";
        try {
            JSONObject json = getJson();
            // A null object from getJson becomes an empty string, which getHttpParams treats as
            // having nothing to send.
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
            json.put("type", type);
            json.put("flag", flag);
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
                    // Keys are matched case-insensitively. An incoming action key overwrites the
                    // default action, and type and flag are parsed from toString, so 2 and "2"
                    // both give 2.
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
                    if (TextUtils.equals(fieldName, "type")) {
                        type = Integer.parseInt(fieldValue.toString());
                    }
                    if (TextUtils.equals(fieldName, "flag")) {
                        flag = Integer.parseInt(fieldValue.toString());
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
