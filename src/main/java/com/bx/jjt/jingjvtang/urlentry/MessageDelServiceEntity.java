/*
 * Holds the reply to the delete-messages call, which carries only a status and a message. The
 * defaults set in the constructor stay until parserJson finds those keys. Every other key is
 * ignored.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除消息服务返回实体
 */

public class MessageDelServiceEntity extends ServiceBaseEntity {
    // 构造函数start
    public MessageDelServiceEntity() {
        // 初始化信息属性
        status = "2000113";
        // After parsing {"status":"x"}, status becomes "x" and this default message remains.
        message = "删除成功";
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

                // Matching happens after trimming and lower-casing, so "Status" also matches. A
                // JSON null value is skipped and leaves the default in place.
                if (TextUtils.equals(key, "status")) {
                    this.status = obj.toString();
                }
                if (TextUtils.equals(key, "message")) {
                    this.message = obj.toString();
                }

            }
            return true;

        } catch (JSONException e) {
            return false;
        }
    }

}
