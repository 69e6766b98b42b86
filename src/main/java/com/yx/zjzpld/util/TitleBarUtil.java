package com.yx.zjzpld.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class TitleBarUtil {

    /**
     * 透明状态栏: the content is drawn under a transparent status bar.
     *
     * @param darkText dark status bar icons, for a light screen
     */
    public static void setTransparencyStatusBar(Activity activity, boolean darkText) {
        Window window = activity.getWindow();
        // While the translucent flag is set, setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor is honoured only with this flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Content is laid out under the status bar, with stable insets.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The light status bar flag exists only from API 23; on older versions the icons stay
        // light.
        if (darkText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
