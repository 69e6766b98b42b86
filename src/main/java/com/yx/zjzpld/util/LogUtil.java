/*
 * Thin static wrappers over android.util.Log, one per level, each passing its tag and message
 * straight through.
 */
package com.yx.zjzpld.util;

import android.util.Log;

/**
 * 日志输出工具类
 */
public class LogUtil {

    public final static String TAG = "ZJZ";

    public static void v(String key, String values) {
        Log.v(key, values);
    }

    public static void d(String key, String values) {
        Log.d(key, values);
    }

    public static void i(String key, String values) {
        Log.i(key, values);
    }

    public static void w(String key, String values) {
        Log.w(key, values);
    }

    public static void e(String key, String values) {
        Log.e(key, values);
    }

    /**
     * Logs at error level with the fixed tag ZJZ.
     */
    public static void e(String values) {
        Log.e(TAG, values);
    }

    /**
     * Logs at error level under the tag kuku.
     */
    public static void prinlf(String values) {
        Log.e("kuku", values);
    }


}
