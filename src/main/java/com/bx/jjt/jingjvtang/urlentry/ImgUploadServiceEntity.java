/*
 * Holds the reply to the upload request: a status, a message and a results string, filled from
 * JSON by parserJson. The constructor presets status and a success message, and parsing overwrites
 * only the keys that are present and non-null, so a reply without a message keeps the preset text.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ImgUploadServiceEntity extends ServiceBaseEntity {
    /**
     * 结果集
     */
    private String results;

    public ImgUploadServiceEntity() {
        status = "2000107";
        message = "上传成功";
        results = "";
    }

    public String getResults() {
        return results;
    }

    /**
     * Listeners are told of a change only when a different reference is stored; they get the old
     * value, then the new one.
     */
    public void setResults(String results) {
        if (this.results != results) {
            String remem = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", remem, this.results);
        }
    }

    @Override
    public boolean parserJson(String json) {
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
                if (jo.isNull(key))
                    continue;
                Object value = jo.get(key);
                if (value == null)
                    continue;
                // Keys are matched without regard to case or surrounding spaces.
                key = key.trim().toLowerCase();
                if (TextUtils.equals(key, "status"))
                    status = value.toString();
                if (TextUtils.equals(key, "message"))
                    message = value.toString();
                // Any value type is kept as its JSON text; for example a nested object is stored
                // as its serialized string.
                if (TextUtils.equals(key, "results"))
                    results = value.toString();
            }
            ret = true;
        } catch (JSONException e) {
        }
        return ret;
    }
}
