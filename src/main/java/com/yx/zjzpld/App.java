package com.yx.zjzpld;

import android.app.Application;

import com.tencent.bugly.Bugly;
import com.yx.zjzpld.util.CsjAdManager;

/**
 * The app's first start: the ad SDK before any ad load, Bugly before any upgrade check.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The ad SDK is set up first, before any screen can request an ad.
        CsjAdManager.init(this);
        Bugly.init(getApplicationContext(), "your_app_id", false);
    }
}
