/*
 * Common base for request and response entities: both parse from JSON text or a JSONObject, and
 * setters can report field changes through a hook that does nothing by default.
 */
package com.bx.frame.parser;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 实体基类：请求与应答实体共有的解析方法和属性变更钩子。
 */
public abstract class BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 属性变更钩子：setter 改变某个字段后调用，默认不做任何事。
     */
    protected void triggerAttributeChangeListener(String name, Object oldValue, Object newValue) {
    }

    public abstract boolean parserJson(String json);

    public abstract boolean parserJson(JSONObject json);
}
