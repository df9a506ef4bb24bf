/*
 * Builds the delete-messages request. The user id, push code and a list of message ids go into a
 * JSON object with the action code. As in the other request entities, getJsonString turns that
 * object into text and getHttpParams places the text under the single key bxjson, encoded by BxDes
 * when enabled. parserJson reads the keys back and appends ids to the current list instead of
 * replacing it.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除消息客户端请求实体
 */

public class MessageDelClientEntity extends ClientBaseEntity {
    // 属性列表
    private String uid; //用户id
    private String pncode; //推送码
    private List<Integer> messageid; //消息id
    // 构造函数start
    public MessageDelClientEntity() {
        // 初始化操作码
        action = "1000113";

        // 初始化数据
        uid = "";
        pncode = "";
        // Starts as an empty list, so a request built without ids sends an empty array.
        messageid = new ArrayList<Integer>();

    }
    // 构造函数end

    //	属性方法列表

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        if (this.uid != uid) {
            String old = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", old, this.uid);
        }
    }

    public String getPncode() {
        return pncode;
    }

    public void setPncode(String pncode) {
        if (this.pncode != pncode) {
            String old = this.pncode;
            this.pncode = pncode;
            triggerAttributeChangeListener("pncode", old, this.pncode);
        }
    }

    /**
     * Returns the list itself, so ids the caller adds to it are included in the next getJson.
     */
    public List<Integer> getMessageid() {
        return messageid;
    }

    /**
     * The listener fires only when a different list object is stored. Ids added through
     * getMessageid fire nothing.
     */
    public void setMessageid(List<Integer> messageid) {
        if (this.messageid != messageid) {
            List<Integer> old = this.messageid;
            this.messageid = messageid;
            triggerAttributeChangeListener("messageid", old, this.messageid);
        }
    }

    /**
     * 获取网络访问需要的httpParams<br>
     * 框架中需要加密的一般仅加密一个参数的信息
     */
    @Override
    public HttpParams getHttpParams() {
        // getJsonString returns "" only when getJson failed. Returning null then gives the caller
        // no parameters.
        String jsonSrc = getJsonString();
        if (TextUtils.isEmpty(jsonSrc)) {
            return null;
        }
        String jsonDec = null;
        try {
            // An exception from encode is only printed here, and the bxjson parameter is built
            // afterwards anyway.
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
        // Any exception while building the text is swallowed, which leaves result as "".
        String result = "";
        try {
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
            // For uid "u1", an empty pncode and ids 3 and 9, the object has the keys action, uid,
            // pncode and messageid, with messageid holding [3,9].
            json.put("action", action);
            json.put("uid", uid);
            json.put("pncode", pncode);
            // The ids go out as a JSON array.
            json.put("messageid", new JSONArray(messageid));

            return json;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解析对象Json字符串
     */
    @Override
    public boolean parserJson(String jsonString) {
        // Null or empty text returns false without parsing. Malformed JSON prints the error and
        // returns false.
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

                if (TextUtils.equals(key, "uid")) {
                    this.uid = obj.toString();
                }

                if (TextUtils.equals(key, "pncode")) {
                    this.pncode = obj.toString();
                }


                // Ids are appended, not replaced. A list holding 5 that parses {"messageid":[7,8]}
                // ends as 5, 7, 8, and parsing the same text twice repeats 7 and 8.
                if (TextUtils.equals(key, "messageid")) {
                    // 已解析的JSON数组直接使用，文本形式的数组先解析
                    JSONArray jas = obj instanceof JSONArray ? (JSONArray) obj : new JSONArray(obj.toString());
                    for (int i = 0; i < jas.length(); i++) {
                        // getInt throws JSONException for an element it cannot read as an int. The
                        // method then returns false, and the ids and fields set before that point
                        // stay in place.
                        this.messageid.add(jas.getInt(i));
                    }
                }
            }
            return true;

        } catch (JSONException e) {
            return false;
        }
    }
}
