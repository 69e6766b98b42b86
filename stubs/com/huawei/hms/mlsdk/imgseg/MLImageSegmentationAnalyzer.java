package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.IOException;

/**
 * Stand-in for the unserved HMS ML Kit, whose segmentation model cannot run here: the foreground
 * is the frame's picture with the pixels close to its border colour made transparent, so that a
 * person before a plain wall comes out. The result comes on the main thread, after the caller's
 * pending work, as the real analyzer's does.
 */
public class MLImageSegmentationAnalyzer {

    /**
     * Largest sum of the red, green and blue differences from the border colour that still counts
     * as background.
     */
    private static final int TOLERANCE = 96;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean stopped;

    public Task<MLImageSegmentation> asyncAnalyseFrame(final MLFrame frame) {
        final Task<MLImageSegmentation> task = new Task<>();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (stopped || frame.getBitmap() == null) {
                    task.setException(new IllegalStateException(stopped ? "analyzer stopped" : "no picture"));
                } else {
                    task.setResult(new MLImageSegmentation(cutOut(frame.getBitmap())));
                }
            }
        });
        return task;
    }

    public void stop() throws IOException {
        stopped = true;
        handler.removeCallbacksAndMessages(null);
    }

    private static Bitmap cutOut(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        long red = 0, green = 0, blue = 0;
        int count = 0;
        for (int i = 0; i < pixels.length; i++) {
            int x = i % width;
            int y = i / width;
            if (x == 0 || y == 0 || x == width - 1 || y == height - 1) {
                red += Color.red(pixels[i]);
                green += Color.green(pixels[i]);
                blue += Color.blue(pixels[i]);
                count++;
            }
        }
        int r = (int) (red / count), g = (int) (green / count), b = (int) (blue / count);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            if (Math.abs(Color.red(p) - r) + Math.abs(Color.green(p) - g) + Math.abs(Color.blue(p) - b) <= TOLERANCE) {
                pixels[i] = Color.TRANSPARENT;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
