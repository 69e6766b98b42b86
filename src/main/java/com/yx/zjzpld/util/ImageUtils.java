/*
 * Saves a bitmap as a JPEG under the external storage root and makes it known to the media store.
 * saveToAlbum names the file by the current time in milliseconds and writes it to <root>/<package
 * name>/image. It closes the stream on every path, then starts a media scan. It returns a path on
 * success and an empty string when the folder cannot be made or the write fails.
 */
package com.yx.zjzpld.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.huawei.hms.ml.common.utils.SmartLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    private static final String TAG = "ImageUtils";
    private Context context;

    public ImageUtils(Context context) {
        this.context = context;
    }

    public String saveToAlbum(final Bitmap bitmap) {
        String path;
        // Two saves in the same millisecond get the same name, and the second overwrites the
        // first.
        String fileName = System.currentTimeMillis() + ".jpg";
        String relativePath = context.getPackageName();
        File dir = new File(Environment.getExternalStorageDirectory().getAbsoluteFile(),
                relativePath);
        File dirFile = new File(dir, "image");
        // mkdirs returns false when the folder already exists, hence the isDirectory check.
        boolean doSuccess = dirFile.mkdirs();
        File saveFile = null;
        if (doSuccess || dirFile.isDirectory()) {
            saveFile = new File(dirFile, fileName);
        }
        if (saveFile == null) {
            return "";
        }
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(saveFile);
            // Quality 100 is the highest JPEG quality. A failed compression or write returns an
            // empty string, like a folder that could not be made.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                SmartLog.e(TAG, "JPEG compression failed");
                return "";
            }
            outputStream.flush();
        } catch (FileNotFoundException e) {
            SmartLog.e(TAG, e.getMessage());
            return "";
        } catch (IOException e) {
            SmartLog.e(TAG, e.getMessage());
            return "";
        } finally {
            // Close errors are only logged and do not change the result.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                SmartLog.e(TAG, e.getMessage());
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String filePath = null;
            try {
                // If the canonical path cannot be read, filePath stays null and null is returned.
                filePath = saveFile.getCanonicalPath();
            } catch (IOException e) {
                SmartLog.e(TAG, e.getMessage());
            }
            MediaScannerConnection.scanFile(context,
                    new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            // After the scan completes, a scan broadcast for the scanned uri is
                            // also sent.
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaScanIntent.setData(uri);
                            context.sendBroadcast(mediaScanIntent);
                        }
                    });
            path = filePath;
        } else {
            // Before KitKat the whole folder is announced with a media-mounted broadcast, and the
            // folder path is returned rather than the file path.
            String filePath = saveFile.getParent();
            File file = new File(filePath);
            final Intent intent = new Intent(Intent.ACTION_MEDIA_MOUNTED,
                    Uri.fromFile(file.getAbsoluteFile()));
            context.sendBroadcast(intent);
            path = file.getAbsolutePath();
        }
        return path;
    }
}
