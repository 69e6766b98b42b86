package com.yx.zjzpld.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class SystemCallUtils {

    /**
     * 获取版本名称, read from the installed package; empty when the package is unknown.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Empty on failure; versionName itself can still be null if the manifest sets none.
            return "";
        }
    }
}
