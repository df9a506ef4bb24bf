/*
 * Builds the request for the menu-info call and can read the same shape back. The only payload is
 * the action code set in the constructor. getJson wraps that code in a JSON object, and
 * getJsonString turns the object into text. getHttpParams then packs the text into one bxjson
 * parameter, encoded by BxDes when that is enabled. parserJson works the other way and can only
 * overwrite action.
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
 * 菜单信息客户端请求实体
 */

public class MenuInfoClientEntity extends ClientBaseEntity {

    // 构造函数start
    public MenuInfoClientEntity() {
        // 初始化操作码
        action = "1000116";
    }
    // 构造函数end

    /**
     * 获取网络访问需要的httpParams<br>
     * 框架中需要加密的一般仅加密一个参数的信息
     */
    @Override
    public HttpParams getHttpParams() {
        // An empty string here means getJson returned null. Returning null then gives the caller
        // no parameters at all, rather than an empty bxjson value.
        String jsonSrc = getJsonString();
        if (TextUtils.isEmpty(jsonSrc)) {
            return null;
        }
        String jsonDec = null;
        try {
            // The switch is read from the shared BxDes singleton on every call. An exception from
            // encode is only printed here, and the parameter is built afterwards anyway.
            if (BxDes.getSingleton().isEnable()) {
                jsonDec = BxDes.getSingleton().encode(jsonSrc);
            } else {
                jsonDec = jsonSrc;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpParams httpParams = new HttpParams();
        httpParams.put("bxjson", jsonDec);
        return httpParams;
    }

    /**
     * 返回本身Json字符串
     */
    @Override
    public String getJsonString() {
        String result = "";
        try {
            // Any exception while building the text is swallowed, which leaves result as "".
            JSONObject json = getJson();
            if (null != json) {
                result = json.toString();
            } else {
                return "";
            }

        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 返回本身Json对象
     */
    @Override
    public JSONObject getJson() {
        try {
            JSONObject json = new JSONObject();
            // The object holds just this one key, so a new instance gives {"action":"1000116"}.
            json.put("action", action);

            return json;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解析对象Json字符串<br>
     * 框架中需要解析的一般是Json信息
     */
    @Override
    public boolean parserJson(String jsonString) {
        // Null or empty text returns false without parsing. Malformed JSON prints the error and
        // also returns false.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                return parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 解析对象Json对象
     */
    @Override
    public boolean parserJson(JSONObject json) {
        // 参数检测
        if (null == json) {
            return false;
        }


        try {
            // Keys are trimmed and lower-cased before matching, so " Action " also sets action.
            // Keys holding JSON null are skipped, and unknown keys are ignored.
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String key = it.next().toString();
                if (json.isNull(key)) {
                    continue;
                }

                Object obj = json.get(key);
                if (null == obj) {
                    continue;
                }
                // 对象属性赋值操作
                key = key.trim().toLowerCase();

                if (TextUtils.equals(key, "action")) {
                    this.action = obj.toString();
                }
            }
            // true means every key was visited, not that an action key was present.
            return true;

        } catch (JSONException e) {
            return false;
        }
    }
}
