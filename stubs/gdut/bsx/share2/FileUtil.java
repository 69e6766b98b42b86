package gdut.bsx.share2;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Replacement for the unserved share library: a content uri for a file, through the app's
 * FileProvider ("&lt;package&gt;.fileprovider" in the manifest).
 */
public class FileUtil {

    public static Uri getFileUri(Context context, String contentType, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
