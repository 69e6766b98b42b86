package com.yx.zjzpld.util;

import android.graphics.Bitmap;

public class BitmapUtils {

    /**
     * The bitmap scaled to exactly newWidth x newHeight pixels.
     */
    public static Bitmap getNewBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        // The aspect ratio is not kept; true turns on bilinear filtering.
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }
}
