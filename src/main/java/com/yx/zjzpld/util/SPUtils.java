/*
 * Static typed get and put helpers over one private SharedPreferences file, tqyt_config. Each put
 * opens its own editor and commits synchronously, returning whether the write reached disk. Each
 * get without a default falls back to null, -1, -1L, -1f or false.
 */
package com.yx.zjzpld.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    private SPUtils() {
        // Throwing here keeps the class static-only, even if it is instantiated through
        // reflection.
        throw new UnsupportedOperationException("SPUtils failed...");
    }

    /**
     * 存字符值
     */
    public static boolean putString(Context context, String key, String value) {
        // commit blocks until the value is written, so a run of puts pays that cost once for each
        // put.
        return getSP(context).edit().putString(key, value).commit();
    }

    /**
     * 取字符值
     */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    /**
     * 取字符值，有默认值
     */
    public static String getString(Context context, String key, String defaultValue) {
        return getSP(context).getString(key, defaultValue);
    }

    /**
     * 存int值
     */
    public static boolean putInt(Context context, String key, int value) {
        return getSP(context).edit().putInt(key, value).commit();
    }

    /**
     * 取int值
     */
    public static int getInt(Context context, String key) {
        // A stored -1 cannot be told apart from a missing key.
        return getInt(context, key, -1);
    }

    /**
     * 取int值，有默认值
     */
    public static int getInt(Context context, String key, int defaultValue) {
        // Reading a key stored under another type throws ClassCastException, as SharedPreferences
        // does.
        return getSP(context).getInt(key, defaultValue);
    }

    /**
     * 存long值
     */
    public static boolean putLong(Context context, String key, long value) {
        return getSP(context).edit().putLong(key, value).commit();
    }

    /**
     * 取long值
     */
    public static long getLong(Context context, String key) {
        return getLong(context, key, -1L);
    }

    /**
     * 取long值，有默认值
     */
    public static long getLong(Context context, String key, long defaultValue) {
        return getSP(context).getLong(key, defaultValue);
    }

    /**
     * 存float值
     */
    public static boolean putFloat(Context context, String key, float value) {
        return getSP(context).edit().putFloat(key, value).commit();
    }

    /**
     * 取float值
     */
    public static float getFloat(Context context, String key) {
        return getFloat(context, key, -1f);
    }

    /**
     * 取float值，有默认值
     */
    public static float getFloat(Context context, String key, float defaultValue) {
        return getSP(context).getFloat(key, defaultValue);
    }

    /**
     * 存boolean值
     */
    public static boolean putBoolean(Context context, String key, boolean value) {
        return getSP(context).edit().putBoolean(key, value).commit();
    }

    /**
     * 取boolean值
     */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    /**
     * 取boolean值，有默认值
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getSP(context).getBoolean(key, defaultValue);
    }

    /**
     * 获取SharedPreferences
     *
     * @param context 上下文
     * @return sp对象
     */
    private static SharedPreferences getSP(Context context) {
        // Every helper goes through this method, so all values share one file; MODE_PRIVATE limits
        // that file to this app.
        return context.getSharedPreferences("tqyt_config", Context.MODE_PRIVATE);
    }

}
