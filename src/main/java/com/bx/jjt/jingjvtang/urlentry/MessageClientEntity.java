/*
 * Builds the message-list request. The user id, push code, message type and page number go into a
 * JSON object beside the action code, and that object becomes text. The text is packed into one
 * bxjson parameter, encoded by BxDes when that is enabled. parserJson reads the same five keys
 * back into the fields. Setters notify base-class attribute listeners on a change, while parsing
 * writes the fields directly and notifies no one.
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
 * 消息列表客户端请求实体
 */

public class MessageClientEntity extends ClientBaseEntity {
    // 属性列表
    private String uid; // 用户id
    private String pncode; // 推送码
    /**
     * type and page are ints, so they go out as JSON numbers rather than strings.
     */
    private int type; // 消息类型
    private int page; // 页码

    // 构造函数start
    public MessageClientEntity() {
        // 初始化操作码
        action = "1000112";

        // 初始化数据
        uid = "";
        pncode = "";
        // Both start at 1, so a request built without calling the setters asks for page 1 of type
        // 1.
        type = 1;
        page = 1;
    }

    // 构造函数end

    // 属性方法列表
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

    public int getType() {
        return type;
    }

    /**
     * For ints the test compares values, so setting the current type or page again fires nothing.
     */
    public void setType(int type) {
        if (this.type != type) {
            int old = this.type;
            this.type = type;
            triggerAttributeChangeListener("type", old, this.type);
        }
    }

    public int getPage() {
        return page;
    }

    /**
     * Nothing bounds the page here; 0 or a negative number is stored and sent as given.
     */
    public void setPage(int page) {
        if (this.page != page) {
            int old = this.page;
            this.page = page;
            triggerAttributeChangeListener("page", old, this.page);
        }
    }

    /**
     * 获取网络访问需要的httpParams<br>
     * 框架中需要加密的一般仅加密一个参数的信息
     */
    @Override
    public HttpParams getHttpParams() {
        // getJsonString returns "" only when getJson failed. Returning null then tells the caller
        // there is nothing to send.
        String jsonSrc = getJsonString();
        if (TextUtils.isEmpty(jsonSrc)) {
            return null;
        }
        String jsonDec = null;
        try {
            // Whether to encode is decided on each call by the shared BxDes singleton. An
            // exception from encode is printed, and the parameter is built afterwards anyway.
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
            json.put("action", action);
            // With the defaults, the object carries uid "", pncode "", type 1 and page 1. Empty
            // strings are sent as empty values; they are not left out.
            json.put("uid", uid);
            json.put("pncode", pncode);
            json.put("type", type);
            json.put("page", page);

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
                // Each key is trimmed and lower-cased before matching. Keys holding JSON null are
                // skipped and keep their current field values.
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

                if (TextUtils.equals(key, "type")) {
                    // parseInt works on the value's text, so 2 and "2" both give 2, while 2.5 or
                    // "two" do not parse.
                    this.type = Integer.parseInt(obj.toString());
                }

                if (TextUtils.equals(key, "page")) {
                    this.page = Integer.parseInt(obj.toString());
                }
            }
            // true once every key is visited; keys that match no field are ignored.
            return true;

        } catch (JSONException e) {
            return false;
        }
    }
}
