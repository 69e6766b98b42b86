/*
 * Forwards a screen's resume and pause to the Umeng MobclickAgent. A screen must call both so that
 * its visit is timed.
 */
package com.yx.zjzpld.manager;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 友盟统计: page time of each screen.
 */
public class MobclickManager {

    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }
}
