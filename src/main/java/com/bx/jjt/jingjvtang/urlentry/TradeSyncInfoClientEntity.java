/*
 * Builds the request for the order-sync call and can read the same shape back. The fields uid and
 * pncode, plus the inherited action code set in the constructor, flow from getJson into
 * getJsonString and then into getHttpParams. getHttpParams sends the text under the single form
 * key "bxjson", passed through BxDes encoding when that singleton reports it is enabled. The two
 * parserJson methods run the other way, filling the same fields from JSON text or an object.
 * Setters report changes through triggerAttributeChangeListener, while parsing assigns fields
 * directly and reports nothing.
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
 * 内容摘要: 订单同步
 */
public class TradeSyncInfoClientEntity extends ClientBaseEntity {

    /**
     * 用户id
     */
    private String uid;
    /**
     * 手机唯一标识
     */
    private String pncode;


    public TradeSyncInfoClientEntity() {
        // Fields start as empty strings rather than null, so a freshly built entity serializes
        // with empty values for uid and pncode.
        action = "1000102";
        uid = "";
        pncode = "";
    }

    /**
     * 用户id
     *
     * @return 用户id
     */
    public String getUid() {
        return uid;
    }

    /**
     * 用户id
     *
     * @param uid 用户id
     */
    public void setUid(String uid) {
        // The check compares references, not contents: passing the same String object does
        // nothing, while an equal but separate String still replaces the field and notifies
        // listeners.
        if (this.uid != uid) {
            String oldValue = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", oldValue, this.uid);
        }
    }

    /**
     * 手机唯一标识
     *
     * @return 手机唯一标识
     */
    public String getPncode() {
        return pncode;
    }

    /**
     * 手机唯一标识
     *
     * @param pncode 手机唯一标识
     */
    public void setPncode(String pncode) {
        if (this.pncode != pncode) {
            String oldValue = this.pncode;
            this.pncode = pncode;
            triggerAttributeChangeListener("pncode", oldValue, this.pncode);
        }
    }


    @Override
    public HttpParams getHttpParams() {
        String jsonString = getJsonString();
        // An empty string here means getJson produced nothing usable, so no parameters are built
        // and the caller receives null.
        if (!TextUtils.isEmpty(jsonString)) {
            String des = null;
            try {
                // The enable flag is read on every call, so switching BxDes on or off affects the
                // next request built.
                if (BxDes.getSingleton().isEnable()) {
                    des = BxDes.getSingleton().encode(jsonString);
                } else {
                    des = jsonString;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            HttpParams httpParams = new HttpParams();
            httpParams.put("bxjson", des);
            return httpParams;
        }
        return null;
    }

    @Override
    public String getJsonString() {
        // Returns "" both when getJson yields null and when building the text throws, so callers
        // need only an emptiness test.
        String jsonString = "";
        try {
            JSONObject json = getJson();
            if (json == null) {
                return jsonString;
            }
            return json.toString();
        } catch (Exception e) {
            return jsonString;
        }
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            // Keys are written in lowercase, matching what parserJson looks for after lowering
            // incoming keys, so the output of getJson parses back into the same fields.
            json.put("action", action);
            json.put("uid", uid);
            json.put("pncode", pncode);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                return parserJson(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        if (json != null) {
            try {
                @SuppressWarnings("rawtypes")
                Iterator keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    // isNull skips keys whose value is JSON null, so such a key leaves the current
                    // field unchanged instead of storing the text "null".
                    if (!json.isNull(key)) {
                        Object objValue = json.get(key);
                        if (objValue != null) {
                            // Trimming and lowercasing lets " UID " or "Uid" match; non-string
                            // values become their text, e.g. the number 42 becomes "42".
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "action")) {
                                action = objValue.toString();
                            }
                            if (TextUtils.equals(key, "uid")) {
                                uid = objValue.toString();
                            }
                            if (TextUtils.equals(key, "pncode")) {
                                pncode = objValue.toString();
                            }
                        }
                    }
                }
                // True is returned even when no known key was present; fields not named in the
                // input keep their earlier values.
                return true;
            } catch (JSONException e) {
                return false;
            }
        }
        return false;
    }

}
