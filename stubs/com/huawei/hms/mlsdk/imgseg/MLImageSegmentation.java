package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

/**
 * Stand-in for the unserved HMS ML Kit: a segmentation's result.
 */
public class MLImageSegmentation {

    private final Bitmap foreground;

    MLImageSegmentation(Bitmap foreground) {
        this.foreground = foreground;
    }

    /**
     * The person, on transparent pixels.
     */
    public Bitmap getForeground() {
        return foreground;
    }
}
