/*
 * Builds the request body for a fixed action from a user id and a region code. The JSON it
 * produces holds only the keys action, uid and pncode, and no image bytes pass through this class.
 * getHttpParams calls getJsonString, which calls getJson; the JSON text is encoded by the BxDes
 * singleton when it is enabled and sent as the single parameter bxjson.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ImgUploadClientEntity extends ClientBaseEntity {
    /**
     * 用户id
     */
    private String uid;
    /**
     * 省市区编码
     */
    private String pncode;

    /**
     * uid and pncode start as empty strings, so an untouched entity still writes all three keys.
     */
    public ImgUploadClientEntity() {
        action = "1000107";
        uid = "";
        pncode = "";
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        // Listeners are notified only when a different reference is stored, and receive the old
        // value before the new one.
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

    @Override
    public HttpParams getHttpParams() {
        String json = getJsonString();
        // An empty string from getJsonString means the JSON could not be built, and null is
        // returned instead of parameters.
        if (TextUtils.isEmpty(json))
            return null;
        String jsonDes = null;
        try {
            // When BxDes is enabled the encoded text is sent; otherwise the plain JSON is sent.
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
        // Empty rather than null, which is the signal getHttpParams checks for.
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
            // A null uid or pncode drops that key, because JSONObject.put removes a key whose
            // value is null.
            ret = new JSONObject();
            ret.put("action", action);
            ret.put("uid", uid);
            ret.put("pncode", pncode);
        } catch (JSONException e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

    @Override
    public boolean parserJson(String json) {
        // Null or empty text and malformed JSON return false.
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
                // Keys holding JSON null are skipped, leaving the field as it was.
                if (jo.isNull(key))
                    continue;
                Object value = jo.get(key);
                if (value == null)
                    continue;
                // Keys are trimmed and lower-cased, so " PNCode" sets pncode; keys that match no
                // field are ignored.
                key = key.trim().toLowerCase();
                if (TextUtils.equals(key, "action"))
                    action = value.toString();
                if (TextUtils.equals(key, "uid"))
                    uid = value.toString();
                if (TextUtils.equals(key, "pncode"))
                    pncode = value.toString();

            }
            // A JSONException partway returns false but keeps the fields already assigned.
            ret = true;
        } catch (JSONException e) {
        }
        return ret;
    }
}
