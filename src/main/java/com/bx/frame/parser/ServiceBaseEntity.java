/*
 * Base for response entities: a subclass parses status and message from the reply, both start as
 * empty strings, and getName gives an empty string unless overridden.
 */
package com.bx.frame.parser;

/**
 * 应答实体基类：status 为状态码，message 为提示信息。
 */
public abstract class ServiceBaseEntity extends BaseEntity {

    private static final long serialVersionUID = 1L;

    protected String status = "";
    protected String message = "";

    public ServiceBaseEntity() {
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * 名称，由带名称的实体覆盖。
     */
    public String getName() {
        return "";
    }
}
