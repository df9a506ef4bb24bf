/*
 * Base for request entities, which carry an action code and render their fields as a JSONObject,
 * its text and the HttpParams to send; action stays empty until a subclass sets it.
 */
package com.bx.frame.parser;

import com.bx.frame.http.HttpParams;

import org.json.JSONObject;

/**
 * 请求实体基类：action 为接口编号，getHttpParams 给出发送的参数。
 */
public abstract class ClientBaseEntity extends BaseEntity {

    private static final long serialVersionUID = 1L;

    protected String action = "";

    public abstract HttpParams getHttpParams();

    public abstract String getJsonString();

    public abstract JSONObject getJson();
}
