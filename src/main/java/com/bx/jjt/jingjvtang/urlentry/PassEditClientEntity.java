/*
 * Builds and reads the change-password request body with action code "1000120". The fields uid,
 * pncode, oldpwd and newpwd, together with the inherited action, are written by getJson and
 * rendered to text by getJsonString. getHttpParams wraps that text as a single "bxjson" form
 * value, encoding it through BxDes when BxDes is enabled. The parserJson methods fill the same
 * fields back from JSON, matching keys without regard to case. Setters fire attribute-change
 * listeners on change, while parsing assigns fields directly without notifications.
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
 * 修改密码
 * <p/>
 */
public class PassEditClientEntity extends ClientBaseEntity {
    private String uid;
    private String pncode;
    private String oldpwd;
    private String newpwd;

    /**
     * All string fields start empty rather than null, so an entity that no setter has touched
     * emits every key from getJson.
     */
    public PassEditClientEntity() {
        this.action = "1000120";
        this.uid = "";
        this.pncode = "";
        this.oldpwd = "";
        this.newpwd = "";
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        // The != check compares String references, so an equal but separate String still counts as
        // a change and notifies listeners.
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

    public String getOldpwd() {
        return oldpwd;
    }

    public void setOldpwd(String oldpwd) {
        if (this.oldpwd != oldpwd) {
            String oldValue = this.oldpwd;
            this.oldpwd = oldpwd;
            triggerAttributeChangeListener("oldpwd", oldValue, this.oldpwd);
        }
    }

    public String getNewpwd() {
        return newpwd;
    }

    public void setNewpwd(String newpwd) {
        if (this.newpwd != newpwd) {
            String oldValue = this.newpwd;
            this.newpwd = newpwd;
            triggerAttributeChangeListener("newpwd", oldValue, this.newpwd);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // Stays null when getJsonString returns "", which means the body could not be built.
        HttpParams httpParams = null;
        String jsonString = getJsonString();
        if (!TextUtils.isEmpty(jsonString)) {
            String key = null;
            try {
                // The encoded form, or the raw JSON text when BxDes is disabled, becomes the one
                // "bxjson" parameter; no field is sent separately.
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
        // Errors from getJson are swallowed and reported as an empty string.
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
        // A JSONException while filling the object drops the partial object and returns null,
        // which getJsonString turns into "".
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("action", this.action);
            json.put("uid", this.uid);
            json.put("pncode", this.pncode);
            json.put("oldpwd", this.oldpwd);
            json.put("newpwd", this.newpwd);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Null or empty input returns false, and invalid JSON is printed and also returns false,
        // leaving all fields unchanged.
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
                Iterator iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (!json.isNull(key)) {
                        Object value = json.get(key);
                        if (null == value) {
                            continue;
                        }
                        // After trimming and lower-casing, keys such as "OldPwd" or " NEWPWD "
                        // match. JSON nulls are skipped so the current value stays, and unknown
                        // keys are ignored.
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "action"))
                            this.action = value.toString();

                        if (TextUtils.equals(key, "uid"))
                            this.uid = value.toString();

                        if (TextUtils.equals(key, "pncode"))
                            this.pncode = value.toString();

                        if (TextUtils.equals(key, "oldpwd"))
                            this.oldpwd = value.toString();

                        if (TextUtils.equals(key, "newpwd"))
                            this.newpwd = value.toString();
                    }
                }
                // Reaching here means every key was read. An earlier JSONException returns false
                // but keeps the fields already assigned.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }

}
