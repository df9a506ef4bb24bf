/*
 * Holds request parameters in two insertion-ordered maps, one for text values and one for files,
 * which MyBxHttp reads through the getters to build the request body.
 */
package com.bx.frame.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数：文本参数与文件参数。
 */
public class HttpParams {

    /**
     * LinkedHashMap keeps the order of put, so encoded parameters go out in that order; putting a
     * key again replaces its value in place.
     */
    private final Map<String, String> texts = new LinkedHashMap<String, String>();
    private final Map<String, File> files = new LinkedHashMap<String, File>();

    public void put(String key, String value) {
        texts.put(key, value);
    }

    public void put(String key, File file) {
        files.put(key, file);
    }

    public Map<String, String> getTexts() {
        return texts;
    }

    public Map<String, File> getFiles() {
        return files;
    }
}
