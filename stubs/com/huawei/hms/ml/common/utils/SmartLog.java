package com.huawei.hms.ml.common.utils;

import android.util.Log;

/**
 * Stand-in for the unserved HMS ML Kit's logger: Android's log.
 */
public class SmartLog {

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
