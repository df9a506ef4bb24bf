/*
 * Keeps the login user name and password in the private shared preferences file named jjt. Each
 * value is read with an empty-string default and each write is saved through commit.
 */
package com.bx.jjt.jingjvtang.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存登录用的用户名和密码，未保存时为 ""。
 */
public class SP {

    private static final String NAME = "jjt";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_PASS_WORD = "passWord";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getUserName(Context context) {
        return sp(context).getString(KEY_USER_NAME, "");
    }

    public static void setUserName(Context context, String userName) {
        // commit writes synchronously, so the value is stored before the method returns; its
        // boolean result is ignored.
        sp(context).edit().putString(KEY_USER_NAME, userName).commit();
    }

    public static String getPassWord(Context context) {
        return sp(context).getString(KEY_PASS_WORD, "");
    }

    public static void setPassWord(Context context, String passWord) {
        sp(context).edit().putString(KEY_PASS_WORD, passWord).commit();
    }
}
