/*
 * Robolectric tests of the size list, the size detail screen and picking a picture. The list test
 * checks the row order, that a row click starts the detail screen with that bean, and that the
 * title bar's right text opens the tutorial. The detail tests check the shown fields and the
 * ImagePicker crop frame, then follow picker results through to the cut-out screen.
 */
package com.yx.zjzpld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.yx.zjzpld.activity.PhotoSizeActivity;
import com.yx.zjzpld.activity.PhotoSizeDetActivity;
import com.yx.zjzpld.activity.StillCutPhotoActivity;
import com.yx.zjzpld.activity.TutorialActivity;
import com.yx.zjzpld.adapter.PhotoSizeAdapter;
import com.yx.zjzpld.bean.PhotoSizeBean;
import com.yx.zjzpld.bean.PhotoSizeDataBean;
import com.yx.zjzpld.util.DisplayUtils;
import com.yx.zjzpld.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The size list, the size detail and choosing a picture.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoSizeTest {

    /**
     * Builds PhotoSizeDetActivity through create, start and resume, with the bean serialised under
     * "value_bean", the key the list screen is checked to use.
     */
    private static PhotoSizeDetActivity detail(PhotoSizeBean bean) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoSizeDetActivity.class).putExtra("value_bean", bean);
        return Robolectric.buildActivity(PhotoSizeDetActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsInchSizesFirstAndOpensDetailAndTutorial() {
        PhotoSizeActivity list = Robolectric.buildActivity(PhotoSizeActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_photo);
        PhotoSizeAdapter adapter = (PhotoSizeAdapter) rv.getAdapter();
        List<PhotoSizeBean> inch = PhotoSizeDataBean.getCunZhao();
        int count = inch.size() + PhotoSizeDataBean.getZhengJianZhao().size();
        assertEquals(count, adapter.getData().size());
        // getItemCount counts one view beyond the data rows. Adapter position 1 still shows data
        // item 1, so that extra view does not come before the rows.
        assertEquals(count + 1, adapter.getItemCount());
        assertEquals(inch.get(0).getTitle(), adapter.getData().get(0).getTitle());
        // The document sizes begin right after the last inch size.
        assertEquals(PhotoSizeDataBean.getZhengJianZhao().get(0).getTitle(), adapter.getData().get(inch.size()).getTitle());

        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(inch.get(1).getTitle(), ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(PhotoSizeDetActivity.class.getName(), detail.getComponent().getClassName());
        // The bean comes back through serialisation as a copy, so a field is compared rather than
        // the instance.
        assertEquals(inch.get(1).getSizeText(), ((PhotoSizeBean) detail.getSerializableExtra("value_bean")).getSizeText());

        list.findViewById(R.id.tv_right).performClick();
        assertEquals(TutorialActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listWithAdsOnHidesTheEmptyBanner() {
        // Turns on the switch that AdConstants.isOpen reads before the screen is built, so the
        // switch is seen during setup.
        SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "ad_open", true);
        PhotoSizeActivity list = Robolectric.buildActivity(PhotoSizeActivity.class).setup().get();
        // With ads on but no banner loaded, the banner container is expected to stay hidden, and
        // the row data to hold only the size beans.
        assertEquals(View.GONE, list.findViewById(R.id.fl_ad).getVisibility());
        assertEquals(PhotoSizeDataBean.getCunZhao().size() + PhotoSizeDataBean.getZhengJianZhao().size(),
                ((PhotoSizeAdapter) ((RecyclerView) list.findViewById(R.id.rv_photo)).getAdapter()).getData().size());
    }

    @Test
    public void detailShowsTheSizeAndSetsTheCropFrame() {
        PhotoSizeBean one = PhotoSizeDataBean.getCunZhao().get(0);
        PhotoSizeDetActivity det = detail(one);
        assertEquals(one.getTitle(), text(det, R.id.tv_title));
        assertEquals("295x413px", text(det, R.id.tv_px));
        assertEquals("25x35mm", text(det, R.id.tv_mm));
        assertEquals(one.getPixel(), text(det, R.id.tv_dpi));
        assertEquals(one.getFileSize(), text(det, R.id.tv_file_size));
        assertEquals(one.getFileSuffix(), text(det, R.id.tv_file_pixel));
        assertEquals(one.getHint(), text(det, R.id.tv_hint));
        assertEquals(one.getBackgroundList().length, ((RecyclerView) det.findViewById(R.id.rv_bg)).getAdapter().getItemCount());
        // Single-person crop frame: the width is the screen width less 100dp, and the height is
        // that width times 1.4, truncated. At 1080 px and density 3, the width is 780 and the
        // height 1092.
        int single = DisplayUtils.getScreenWidth(det) - DisplayUtils.dip2px(det, 100);
        assertEquals(single, ImagePicker.getInstance().getFocusWidth());
        assertEquals((int) (single * 1.4), ImagePicker.getInstance().getFocusHeight());

        List<PhotoSizeBean> ids = PhotoSizeDataBean.getZhengJianZhao();
        PhotoSizeBean couple = ids.get(ids.size() - 1);
        assertTrue(couple.isManyPeople());
        // This detail screen is built only for its effect on the shared ImagePicker singleton. The
        // screen metrics are still read from the first activity, which runs on the same device
        // config.
        detail(couple);
        // Many-people crop frame: the width is the screen width less 50dp, and the height is that
        // width times 0.66, truncated. At 1080 px and density 3, the width is 930 and the height
        // 613.
        int wide = DisplayUtils.getScreenWidth(det) - DisplayUtils.dip2px(det, 50);
        assertEquals(wide, ImagePicker.getInstance().getFocusWidth());
        assertEquals((int) (wide * 0.66), ImagePicker.getInstance().getFocusHeight());

        // iv_back is this screen's own back control, not the title bar's fl_left_back.
        det.findViewById(R.id.iv_back).performClick();
        assertTrue(det.isFinishing());
    }

    @Test
    public void pickedPictureGoesToCutOutAndCancelGoesNowhere() {
        PhotoSizeDetActivity det = detail(PhotoSizeDataBean.getCunZhao().get(0));
        // The camera button starts the picker grid with the "TAKE" flag set to true; the album
        // button starts it with the flag set to false.
        det.findViewById(R.id.btn_take_photo).performClick();
        Intent take = shadowOf(det).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), take.getComponent().getClassName());
        assertTrue(take.getBooleanExtra("TAKE", false));
        // A cancelled result must start nothing, so no further started intent is recorded.
        shadowOf(det).receiveResult(take, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(det).getNextStartedActivity());

        det.findViewById(R.id.btn_album).performClick();
        Intent album = shadowOf(det).getNextStartedActivity();
        assertFalse(album.getBooleanExtra("TAKE", false));
        ImageItem item = new ImageItem();
        item.path = "/sdcard/picked.jpg";
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The picker returns its items under "extra_result_items". The picked path is expected in
        // the filePath of the bean sent to StillCutPhotoActivity.
        shadowOf(det).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", items));
        Intent cut = shadowOf(det).getNextStartedActivity();
        assertEquals(StillCutPhotoActivity.class.getName(), cut.getComponent().getClassName());
        assertEquals(item.path, ((PhotoSizeBean) cut.getSerializableExtra("value_bean")).getFilePath());
    }
}
