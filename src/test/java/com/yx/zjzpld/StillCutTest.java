/*
 * Runs the cut-out screen under Robolectric with native graphics, so bitmaps hold real pixels. The
 * helper `open` builds the detail screen and then the cut-out screen for the same size bean. When
 * a picture is requested, it first writes a generated picture and sets its path on the bean. The
 * tests click views, answer the latest dialog through `confirm` and read back the file written
 * under external storage, the hint dialogs and the started chooser. Every step idles the main
 * looper so that the work a click posts has run before anything is checked.
 */
package com.yx.zjzpld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.yx.zjzpld.activity.PhotoSizeDetActivity;
import com.yx.zjzpld.activity.StillCutPhotoActivity;
import com.yx.zjzpld.adapter.PhotoImageAdapter;
import com.yx.zjzpld.bean.PhotoSizeBean;
import com.yx.zjzpld.bean.PhotoSizeDataBean;
import com.yx.zjzpld.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Cut-out and background, save and share, on a light picture with a dark shape.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StillCutTest {

    /**
     * Far from the background colour: |235-30|+|235-30|+|230-30| = 610, well past the segmentation
     * stub's tolerance of 96, so these pixels stay in the cut-out.
     */
    private static final int SHAPE = Color.rgb(30, 30, 30);

    /**
     * The one-inch size (295x413 px), through the detail screen, which sets the crop frame, to the
     * cut-out screen; with a picture picked, after its load and segmentation.
     */
    private static StillCutPhotoActivity open(boolean withPicture) throws Exception {
        PhotoSizeBean bean = PhotoSizeDataBean.getCunZhao().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoSizeDetActivity.class).putExtra("value_bean", bean);
        // Only what this setup leaves behind is needed; the activity itself is not kept.
        Robolectric.buildActivity(PhotoSizeDetActivity.class, intent).setup();
        if (withPicture) {
            Bitmap picture = Bitmap.createBitmap(300, 420, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.rgb(235, 235, 230));
            // The block reaches the bottom edge, so 120 of the 1436 border pixels are dark. The
            // border average is about rgb(217, 217, 213), which leaves the light background 53
            // away (removed) and the block 557 away (kept).
            for (int x = 90; x < 210; x++) {
                for (int y = 100; y < 420; y++) {
                    picture.setPixel(x, y, SHAPE);
                }
            }
            // Lossless PNG, so the colours read back exactly as drawn.
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The same bean object goes into the second intent, so the path set here travels with
            // it.
            bean.setFilePath(file.getAbsolutePath());
        }
        intent = new Intent(RuntimeEnvironment.getApplication(), StillCutPhotoActivity.class).putExtra("value_bean", bean);
        StillCutPhotoActivity cut = Robolectric.buildActivity(StillCutPhotoActivity.class, intent).setup().get();
        // Sleeping gives work off the main thread real time, while idleFor runs the main-looper
        // tasks due in the next 20 ms. The loop stops after 200 rounds without failing, and later
        // assertions fail instead. Without a picture it never runs.
        for (int i = 0; withPicture && i < 200 && cut.findViewById(R.id.fl_layout).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Runs whatever is still posted, in both cases.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return cut;
    }

    /**
     * Assumes the newest dialog is an AlertDialog; any other kind throws ClassCastException here.
     * The idle lets the click's posted work finish.
     */
    private static void confirm(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(Dialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        // Dialogs without a message view give "", so they match no hint.
        return message == null ? "" : message.getText().toString();
    }

    /**
     * Counts exact matches among every dialog shown so far in the test, not only the latest.
     */
    private static int hints(String hint) {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            count += hint.equals(message(dialog)) ? 1 : 0;
        }
        return count;
    }

    private static File savedPhoto() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "com.yx.zjzpld/image").listFiles();
        assertNotNull(files);
        // Exactly one file is expected, so saving twice, or sharing plus saving, fails here.
        assertEquals(1, files.length);
        return files[0];
    }

    /**
     * Alpha is ignored. Example: SHAPE against rgb(40, 35, 30) differs by 10+5+0 = 15 and passes.
     */
    private static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual)) < 40;
    }

    private static void clickSwatch(StillCutPhotoActivity cut, int position) {
        RecyclerView rv = cut.findViewById(R.id.rv_bg);
        // Throws NullPointerException when that item has not been laid out.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void cutOutLaysThePersonOnTheChosenColourAtTheSizesPixels() throws Exception {
        StillCutPhotoActivity cut = open(false);
        PhotoImageAdapter swatches = (PhotoImageAdapter) ((RecyclerView) cut.findViewById(R.id.rv_bg)).getAdapter();
        clickSwatch(cut, 1);
        // Without a processed picture the click leaves the selection at 0.
        assertEquals(0, swatches.getSelectedPosition());
        assertEquals("295px", ((TextView) cut.findViewById(R.id.tv_width_1)).getText().toString());
        assertEquals("413px", ((TextView) cut.findViewById(R.id.tv_height_1)).getText().toString());
        assertEquals("25mm", ((TextView) cut.findViewById(R.id.tv_width_2)).getText().toString());
        assertEquals("35mm", ((TextView) cut.findViewById(R.id.tv_height_2)).getText().toString());

        cut = open(true);
        clickSwatch(cut, 1);
        cut.findViewById(R.id.relativate_save).performClick();
        confirm(AlertDialog.BUTTON_POSITIVE);
        Bitmap photo = BitmapFactory.decodeFile(savedPhoto().getPath());
        // The saved photo has the size's pixels, not the 300x420 source's.
        assertEquals(295, photo.getWidth());
        assertEquals(413, photo.getHeight());
        int blue = cut.getResources().getColor(R.color.bg_blue);
        // Both top corners lie in removed background, so they show the chosen swatch's colour;
        // (147, 300) falls inside the block.
        assertTrue(near(blue, photo.getPixel(3, 3)));
        assertTrue(near(blue, photo.getPixel(291, 3)));
        assertTrue(near(SHAPE, photo.getPixel(147, 300)));

        cut.onBackPressed();
        confirm(AlertDialog.BUTTON_POSITIVE);
        // The positive answer to the leave prompt keeps the screen; the negative one below
        // finishes it.
        assertFalse(cut.isFinishing());
        cut.findViewById(R.id.fl_left_back).performClick();
        confirm(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(cut.isFinishing());
    }

    @Test
    public void saveWithAdsOnStillSavesAfterTheRewardError() throws Exception {
        // With ads on, saving goes through a reward video load, which the ad stub answers with
        // onError straight away.
        SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "ad_open", true);
        StillCutPhotoActivity cut = open(true);
        cut.findViewById(R.id.relativate_save).performClick();
        confirm(AlertDialog.BUTTON_POSITIVE);
        Bitmap photo = BitmapFactory.decodeFile(savedPhoto().getPath());
        assertEquals(295, photo.getWidth());
        // Exactly one success hint, so the error path and the save do not both report success.
        assertEquals(1, hints(cut.getString(R.string.save_success)));
    }

    @Test
    public void saveWithNothingProcessedShowsOnlyItsHint() throws Exception {
        StillCutPhotoActivity cut = open(false);
        cut.findViewById(R.id.relativate_save).performClick();
        confirm(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, hints(cut.getString(R.string.no_pic_neededSave)));
        assertEquals(0, hints(cut.getString(R.string.save_success)));
    }

    @Test
    public void shareSendsTheSavedFileThroughTheChooser() throws Exception {
        StillCutPhotoActivity cut = open(true);
        // Sharing writes the file too, which savedPhoto then finds, but shows no success hint.
        cut.findViewById(R.id.relativate_cut).performClick();
        confirm(AlertDialog.BUTTON_POSITIVE);
        Intent chooser = shadowOf(cut).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // Built from the one saved file, so the shared stream must point at that same file through
        // this authority.
        Uri expected = FileProvider.getUriForFile(cut, "com.yx.zjzpld.fileprovider", savedPhoto());
        assertEquals(expected, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(0, hints(cut.getString(R.string.save_success)));
    }
}
