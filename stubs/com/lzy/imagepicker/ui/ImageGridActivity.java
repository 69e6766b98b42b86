package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Replacement for the unserved image picker: hands the picking to the system (the gallery, or the
 * camera with the "TAKE" extra), copies the picture to a file of the app, cropped to the focus
 * frame's proportions when crop is on, and returns it as "extra_result_items". A cancelled pick
 * returns no data.
 */
public class ImageGridActivity extends Activity {

    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_TAKE = 2;

    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraFile = new File(getCacheDir(), "camera.jpg");
        if (savedInstanceState != null) {
            return;
        }
        if (getIntent().getBooleanExtra("TAKE", false)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_TAKE);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = requestCode == REQUEST_TAKE ? Uri.fromFile(cameraFile) : data == null ? null : data.getData();
        File picked = resultCode == RESULT_OK && uri != null ? copy(uri) : null;
        if (picked == null) {
            setResult(RESULT_CANCELED);
        } else {
            ImageItem item = new ImageItem();
            item.path = picked.getAbsolutePath();
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(item);
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_ITEMS, items));
        }
        finish();
    }

    /**
     * The picture as a JPEG in the app's files, or null when it cannot be read.
     */
    private File copy(Uri uri) {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            Toast.makeText(this, "无法读取图片", Toast.LENGTH_SHORT).show();
            return null;
        }
        ImagePicker picker = ImagePicker.getInstance();
        if (picker.isCrop() && picker.getFocusWidth() > 0 && picker.getFocusHeight() > 0) {
            bitmap = cropCenter(bitmap, (float) picker.getFocusWidth() / picker.getFocusHeight());
        }
        File file = new File(getFilesDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    /**
     * The largest centred part of the bitmap with the given width-to-height ratio.
     */
    private static Bitmap cropCenter(Bitmap bitmap, float ratio) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width > height * ratio) {
            width = Math.round(height * ratio);
        } else {
            height = Math.round(width / ratio);
        }
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
    }
}
