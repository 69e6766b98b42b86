package com.yx.zjzpld.manager;

import android.content.Context;

import com.yx.zjzpld.util.SPUtils;

public class AdConstants {

    /**
     * 广告开关, a stored preference; off until it is set.
     */
    public static boolean isOpen(Context context) {
        // Key "ad_open"; the tests set it directly through SPUtils.
        return SPUtils.getBoolean(context, "ad_open", false);
    }
}
