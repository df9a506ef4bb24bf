/*
 * Encrypts text with DES in ECB mode with PKCS5 padding and returns Base64 without line breaks;
 * the key is read again from the bx.des property on every call.
 */
package com.bx.frame.parser;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求参数的 DES 加密（DES/ECB/PKCS5Padding，结果为 Base64）。
 * 仅当系统属性 bx.des 给出 8 位密钥时启用（空值视为未设置，与服务端一致）。
 */
public class BxDes {

    private static final BxDes singleton = new BxDes();

    public static BxDes getSingleton() {
        return singleton;
    }

    public boolean isEnable() {
        String key = System.getProperty("bx.des");
        // A missing or empty property means disabled; callers check this first, because encode
        // calls getBytes on the property and a missing one throws.
        return key != null && !key.isEmpty();
    }

    public String encode(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // The UTF-8 bytes of the property are used directly as the DES key.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(System.getProperty("bx.des").getBytes("UTF-8"), "DES"));
        return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
