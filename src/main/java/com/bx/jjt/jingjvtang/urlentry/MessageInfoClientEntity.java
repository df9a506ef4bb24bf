/*
 * Builds and reads the request body for the message-info query with action code "1000115". The
 * fields uid, pncode, messageid and type, plus the inherited action, are written by getJson.
 * getJsonString turns that object into text, and getHttpParams wraps it under the single form key
 * "bxjson", passing it through BxDes first when BxDes is enabled. The parserJson pair goes the
 * other way, filling the same fields from JSON text or from an object. Setters notify
 * attribute-change listeners when the value changes, but parserJson assigns fields directly and
 * raises no notifications.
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
 * <p/>
 * 查询消息info
 * <p/>
 */
public class MessageInfoClientEntity extends ClientBaseEntity {
    private String uid;
    private String pncode;
    private int messageid;
    private int type;

    /**
     * Defaults are empty strings, messageid 0 and type 1, so an entity that no setter has touched
     * still emits all five keys from getJson.
     */
    public MessageInfoClientEntity() {
        this.action = "1000115";
        this.uid = "";
        this.pncode = "";
        this.messageid = 0;
        this.type = 1;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        // The != check compares String references, so setting an equal but distinct String
        // instance still fires the listener with the old and new values.
        if (this.uid != uid) {
            String oldValue = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", oldValue, this.uid);
        }
    }

    public String getPncode() {
        return pncode;
    }

    public void setPncode(String pncode) {
        if (this.pncode != pncode) {
            String oldValue = this.pncode;
            this.pncode = pncode;
            triggerAttributeChangeListener("pncode", oldValue, this.pncode);
        }
    }

    public int getMessageid() {
        return messageid;
    }

    public void setMessageid(int messageid) {
        // For int fields, setting the same number fires nothing; for example, setMessageid(0) on a
        // new entity is a no-op.
        if (this.messageid != messageid) {
            int oldValue = this.messageid;
            this.messageid = messageid;
            triggerAttributeChangeListener("messageid", oldValue, this.messageid);
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        if (this.type != type) {
            int oldValue = this.type;
            this.type = type;
            triggerAttributeChangeListener("type", oldValue, this.type);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // Stays null when the JSON text is empty, which is what getJsonString returns when getJson
        // failed, so callers get no params object in that case.
        HttpParams httpParams = null;
        String jsonString = getJsonString();
        if (!TextUtils.isEmpty(jsonString)) {
            String key = null;
            try {
                // When BxDes is enabled, the whole JSON text is encoded as one value; otherwise
                // the plain JSON text is sent as is.
                if (BxDes.getSingleton().isEnable()) {
                    key = BxDes.getSingleton().encode(jsonString);
                } else {
                    key = jsonString;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            httpParams = new HttpParams();
            httpParams.put("bxjson", key);
        }
        return httpParams;
    }

    @Override
    public String getJsonString() {
        // Any failure in getJson or toString yields "" rather than an exception, and getHttpParams
        // reads "" as no request.
        String result = "";
        try {
            JSONObject json = this.getJson();
            if (null == json)
                result = "";
            else
                result = json.toString();
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("action", this.action);
            json.put("uid", this.uid);
            json.put("pncode", this.pncode);
            json.put("messageid", this.messageid);
            json.put("type", this.type);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Null or empty text returns false without touching any field, and malformed JSON is
        // printed and also returns false.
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
                // Keys are trimmed and lower-cased before matching, so " MessageId " in the input
                // sets messageid. Keys holding JSON null are skipped and leave the current field
                // value.
                Iterator iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (!json.isNull(key)) {
                        Object value = json.get(key);
                        if (null == value) {
                            continue;
                        }
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "action"))
                            this.action = value.toString();

                        if (TextUtils.equals(key, "uid"))
                            this.uid = value.toString();

                        if (TextUtils.equals(key, "pncode"))
                            this.pncode = value.toString();

                        if (TextUtils.equals(key, "messageid"))
                            this.messageid = Integer.parseInt(value.toString());

                        if (TextUtils.equals(key, "type"))
                            this.type = Integer.parseInt(value.toString());
                    }
                }
                // True means the loop finished. A JSONException midway returns false, but fields
                // assigned before it keep their new values.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }

}
