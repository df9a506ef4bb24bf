/*
 * Models one entry of a message list. The id, title, body, time text and state come from the
 * reply's JSON, while clickFlag is a local flag that parserJson never touches. The no-argument
 * constructor sets neutral defaults to be filled later by parserJson. The six-argument constructor
 * assigns every field directly and notifies no listener. Every setter except setClickFlag notifies
 * base-class listeners when the value changes.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageInfo extends ServiceBaseEntity {
    // 属性列表
    private int mid; //  消息id
    private String title; //标题
    private String content;   //内容
    private String msgtime; //消息时间
    private int state; // 	状态
    /**
     * No JSON key maps to this flag, so it keeps its constructor value across any number of
     * parses.
     */
    private boolean clickFlag; //是否点击过

    // 构造函数start
    public MessageInfo() {
        // 初始化数据
        mid = 0;
        title = "";
        content = "";
        msgtime = "";
        state = 0;
        clickFlag = false; //默认是未点击
    }

    /**
     * The first parameter, id, fills mid. Strings passed as null are stored as null, unlike the ""
     * defaults of the other constructor.
     */
    public MessageInfo(int id, String title, String content, String msgtime, int state, boolean clickFlag) {
        this.mid = id;
        this.title = title;
        this.content = content;
        this.msgtime = msgtime;
        this.state = state;
        this.clickFlag = clickFlag;
    }
    // 构造函数end

    // 属性方法列表
    public boolean getClickFlag() {
        return clickFlag;
    }

    /**
     * Plain assignment, so no change listener fires for this flag.
     */
    public void setClickFlag(boolean clickFlag) {
        this.clickFlag = clickFlag;
    }

    public int getMid() {
        return mid;
    }

    /**
     * Ints are compared by value, so setting the current id again does nothing.
     */
    public void setMid(int id) {
        if (this.mid != id) {
            int old = this.mid;
            this.mid = id;
            triggerAttributeChangeListener("mid", old, this.mid);
        }
    }


    public String getTitle() {
        return title;
    }

    /**
     * String setters compare references. The listener gets the old and new text only when a
     * different String object is stored.
     */
    public void setTitle(String title) {
        if (this.title != title) {
            String old = this.title;
            this.title = title;
            triggerAttributeChangeListener("title", old, this.title);
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        if (this.content != content) {
            String old = this.content;
            this.content = content;
            triggerAttributeChangeListener("content", old, this.content);
        }
    }

    public String getMsgtime() {
        return msgtime;
    }

    public void setMsgtime(String msgtime) {
        if (this.msgtime != msgtime) {
            String old = this.msgtime;
            this.msgtime = msgtime;
            triggerAttributeChangeListener("msgtime", old, this.msgtime);
        }
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        if (this.state != state) {
            int old = this.state;
            this.state = state;
            triggerAttributeChangeListener("state", old, this.state);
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
                // Keys holding JSON null are skipped, so a null title in the reply leaves the
                // current title in place.
                if (json.isNull(key)) {
                    continue;
                }

                Object obj = json.get(key);
                if (null == obj) {
                    continue;
                }
                // 对象属性赋值操作
                key = key.trim().toLowerCase();

                if (TextUtils.equals(key, "mid")) {
                    // parseInt works on the value's text, so 12 and "12" both give 12. msgtime, by
                    // contrast, is kept as raw text with no date parsing.
                    this.mid = Integer.parseInt(obj.toString());
                }

                if (TextUtils.equals(key, "title")) {
                    this.title = obj.toString();
                }

                if (TextUtils.equals(key, "content")) {
                    this.content = obj.toString();
                }

                if (TextUtils.equals(key, "msgtime")) {
                    this.msgtime = obj.toString();
                }

                if (TextUtils.equals(key, "state")) {
                    // state stays 0 from the default constructor until a reply supplies it.
                    this.state = Integer.parseInt(obj.toString());
                }

            }
            // true once every key has been visited, whether or not any of them matched a field.
            return true;

        } catch (JSONException e) {
            return false;
        }
    }

}
