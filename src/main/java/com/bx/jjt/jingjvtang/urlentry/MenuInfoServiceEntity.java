/*
 * Holds the reply to the menu-info call. The status and message fields start at fixed defaults and
 * are overwritten from the reply. The nested results object is filled in place by MenuUlr's own
 * parser. A reply that lacks a key keeps the constructor's value for it.
 */
package com.bx.jjt.jingjvtang.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 菜单信息服务返回实体
 */

public class MenuInfoServiceEntity extends ServiceBaseEntity {
    // 属性列表
    private MenuUlr results;

    // 构造函数start
    public MenuInfoServiceEntity() {
        // 初始化信息属性
        status = "2000116";
        // These defaults remain when the reply lacks status or message. After parsing {}, a caller
        // still sees "2000116" and this text.
        message = "获取成功";
        // 其他信息
        results = new MenuUlr();

    }

    // 构造函数end


    // 属性方法列表
    public MenuUlr getResults() {
        return results;
    }

    /**
     * The listener fires only when a different object is stored; passing the current object again
     * does nothing.
     */
    public void setResults(MenuUlr results) {
        if (this.results != results) {
            MenuUlr old = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", old, this.results);
        }
    }

    /**
     * 解析对象Json字符串
     */
    @Override
    public boolean parserJson(String jsonString) {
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

                // Keys are trimmed and lower-cased first, so "Status" or "MESSAGE" also match. A
                // key whose value is JSON null is skipped and keeps its previous value.
                if (TextUtils.equals(key, "status")) {
                    this.status = obj.toString();
                }

                if (TextUtils.equals(key, "message")) {
                    this.message = obj.toString();
                }

                // 处理对象
                if (TextUtils.equals(key, "results")) {
                    // A results value that arrives as a JSON string rather than an object is
                    // skipped. The nested parse writes MenuUlr's fields directly, so no listener
                    // fires from it.
                    if (obj instanceof JSONObject) {
                        results.parserJson((JSONObject) obj);
                    }
                }

            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }






}
