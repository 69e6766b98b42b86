/*
 * Converts between dp and pixels using the screen density, rounding to the nearest value by adding
 * 0.5 before the int cast. At density 3, dip2px(100) is 300 and px2dip(301) is 100.
 */
package com.yx.zjzpld.util;

import android.content.Context;

public class DisplayUtils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽度, in pixels
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
