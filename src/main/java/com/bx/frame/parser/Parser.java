/*
 * Creates a response entity of the given class by reflection and lets it parse the reply text, so
 * the class needs an accessible no-argument constructor.
 */
package com.bx.frame.parser;

/**
 * 应答解析：创建应答实体并由它解析返回的 Json 文本。
 */
public class Parser {

    private static final Parser singleton = new Parser();

    public static Parser getSingleton() {
        return singleton;
    }

    /**
     * @return 解析后的实体，从不为 null（文本无法解析时各字段保持默认值）
     */
    public <T extends ServiceBaseEntity> T getParserServiceEntity(Class<T> cls, String json) {
        T entity;
        try {
            entity = cls.newInstance();
        } catch (Exception e) {
            // Any creation failure, such as an abstract class or a constructor that is not
            // accessible, becomes an unchecked IllegalArgumentException carrying the cause.
            throw new IllegalArgumentException("cannot create " + cls.getName(), e);
        }
        entity.parserJson(json);
        return entity;
    }
}
