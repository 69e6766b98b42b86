/*
 * Builds and cleans the app's folders under the external storage root. initAppFileFolder sets the
 * shared static filePath to <root>/tqytFile and creates that folder. The getters append a
 * subfolder name to filePath and create the subfolder on demand, so they depend on
 * initAppFileFolder having run first. The remaining methods delete a single file or the files
 * inside a folder.
 */
package com.yx.zjzpld.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class FileUtils {

    /**
     * Subfolder name used by getCacheFilePath and getCrashFilePath.
     */
    public static String cacheFileName = "tqytCacheFile";
    private static String filePath;
    private static String crashImageName = "tqytCrashImage";

    /**
     * 初始化app的文件目录
     */
    public static void initAppFileFolder() {
        // getSDCardPath ends with a separator, so this yields <root>/tqytFile. mkdir creates only
        // this one level.
        filePath = getSDCardPath() + "tqytFile";
        File appFile = new File(filePath);
        if (!appFile.exists()) {
            appFile.mkdir();
        }
    }

    /**
     * 获取缓存的文件路径
     *
     * @return
     */
    public static String getCacheFilePath() {
        // Before initAppFileFolder has run, filePath is null, and string concatenation gives a
        // path that starts with the text null.
        String savePath = filePath + File.separator + cacheFileName;
        File objFile = new File(savePath);
        if (!objFile.exists()) {
            objFile.mkdir();
        }
        return objFile.getAbsolutePath();
    }

    public static File getCacheImageFile() {
        String savePath = filePath + File.separator + crashImageName;
        File objFile = new File(savePath);
        if (!objFile.exists()) {
            objFile.mkdir();
        }
        return objFile;
    }

    /**
     * 获取异常日志文件路径
     *
     * @return
     */
    public static String getCrashFilePath() {
        String savePath = filePath + File.separator + cacheFileName;
        File objFile = new File(savePath);
        if (!objFile.exists()) {
            objFile.mkdir();
        }
        return objFile.getAbsolutePath();
    }

    /**
     * 删除Image文件
     *
     * @param imagePath
     */
    public static void delImageWithPath(String imagePath) {
        // Null or empty paths and files that do not exist are ignored, and the result of delete is
        // not reported.
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        File imgFilePath = new File(imagePath);
        if (imgFilePath.exists()) {
            imgFilePath.delete();
        }
    }

    /**
     * 清除SD卡中得缓存图片
     *
     * @param context
     */
    public void cleanFileWithCache(Context context) {
        File photoFolder = getCacheImageFile();
        cleanFolder(photoFolder);
    }

    public static void cleanFolder(File object) {
        /**
         * 清空指定文件夹下得所有文件
         */
        if (object.exists()) {
            File[] files = object.listFiles();
            // Only direct children are deleted. File.delete fails on a non-empty subfolder, so
            // nested folders and their contents stay.
            for (File file : files) {
                if (file != null) {
                    file.delete();
                }
            }
        }
    }

    /**
     * 返回SD卡路径
     *
     * @return
     */
    public static String getSDCardPath() {
        File sdCardDir = Environment.getExternalStorageDirectory();
        // The trailing separator lets callers append a name directly.
        return sdCardDir.getAbsolutePath() + File.separator;
    }
}
