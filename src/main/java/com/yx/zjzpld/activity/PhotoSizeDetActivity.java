/*
 * Shows the details of one photo size taken from the "value_bean" extra: pixel and millimetre
 * sizes, dpi, file size and format, a hint, a carousel of sample images, and the allowed
 * background colours. It also sets up the shared ImagePicker to pick one image and crop it with a
 * rectangle sized from the screen width. openAlbum and takePhoto start the picker.
 * onActivityResult stores the chosen path in the bean and forwards it to StillCutPhotoActivity.
 * The banner is paused in onPause and restarted in onResume.
 */
package com.yx.zjzpld.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.yx.zjzpld.R;
import com.yx.zjzpld.adapter.PhotoImageAdapter;
import com.yx.zjzpld.bean.PhotoSizeBean;
import com.yx.zjzpld.manager.Constant;
import com.yx.zjzpld.util.DisplayUtils;
import com.yx.zjzpld.util.GlideImageLoader;
import com.yx.zjzpld.util.TitleBarUtil;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

public class PhotoSizeDetActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_mm)
    TextView tvMm;
    @BindView(R.id.tv_px)
    TextView tvPx;
    @BindView(R.id.tv_dpi)
    TextView tvDpi;
    @BindView(R.id.rv_bg)
    RecyclerView rvBg;
    @BindView(R.id.tv_file_size)
    TextView tvFileSize;
    @BindView(R.id.tv_file_pixel)
    TextView tvFilePixel;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.banner_normal)
    MZBannerView bannerNormal;

    /**
     * Comes from the launching intent and later gets the picked file path before it is forwarded.
     */
    PhotoSizeBean photoSizeBean;

    private PhotoImageAdapter imageAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_size_det);
        ButterKnife.bind(this);
        TitleBarUtil.setTransparencyStatusBar(this, true);

        initView();
    }

    private void initView() {
        // Requires the "value_bean" extra; without it every getter call below fails on null.
        photoSizeBean = (PhotoSizeBean) getIntent().getSerializableExtra("value_bean");
        tvTitle.setText(photoSizeBean.getTitle());
        tvDpi.setText(photoSizeBean.getPixel());
        tvFileSize.setText(photoSizeBean.getFileSize());
        tvHint.setText(photoSizeBean.getHint());
        // The size text holds pixels before the colon and millimetres after it; for example
        // "600x800:50x70" shows "600x800" here and "50x70" on the next line, each followed by its
        // unit suffix.
        tvPx.setText(photoSizeBean.getSizeText().split(":")[0] + PhotoSizeBean.getPx());
        tvMm.setText(photoSizeBean.getSizeText().split(":")[1] + PhotoSizeBean.getMm());
        tvFilePixel.setText(photoSizeBean.getFileSuffix());

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Multi-person sizes use the IMAGES_MP sample set and every other size uses IMAGES_SP.
        bannerNormal.setPages(Arrays.asList(photoSizeBean.isManyPeople() ? Constant.IMAGES_MP : Constant.IMAGES_SP), new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        bannerNormal.start();

        /**颜色**/
        imageAdapter = new PhotoImageAdapter();
        rvBg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvBg.setAdapter(imageAdapter);
        imageAdapter.setNewData(Arrays.asList(photoSizeBean.getBackgroundList()));


        //图片选择器
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                      //是否显示拍照按钮
        imagePicker.setCrop(true);                           //允许裁剪（单选才有效）
        imagePicker.setMultiMode(false);
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(1);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状

        // Needs the part before the colon to be of the form WxH; a text without the colon or the
        // "x" makes split or Float.valueOf throw.
        String[] w_h = photoSizeBean.getSizeText().split(":")[0].split("x");
        float width = Float.valueOf(w_h[0].trim());
        float height = Float.valueOf(w_h[1].trim());

        //多人证
        if (photoSizeBean.isManyPeople()) {
            // Wide frame: screen width minus 50dp, with height 0.66 of that width. On a 1080 px
            // screen where 50dp is 150 px, this gives 930 by 613.
            int wid = DisplayUtils.getScreenWidth(PhotoSizeDetActivity.this) - DisplayUtils.dip2px(this, 50);
            imagePicker.setFocusWidth(wid);
            double height1 = wid * 0.66;
            imagePicker.setFocusHeight((int) height1);
            Log.e("photoSizeBean 结婚证",wid+":"+height1);
        } else {
            // Tall frame: screen width minus 100dp, with height 1.4 times that width. On a 1080 px
            // screen where 100dp is 300 px, this gives 780 by 1092.
            int wid = DisplayUtils.getScreenWidth(this) - DisplayUtils.dip2px(this, 100);
            imagePicker.setFocusWidth(wid);
            double height1 = wid *1.4;
            imagePicker.setFocusHeight((int) height1);
            Log.e("photoSizeBean 普通证件",wid+":"+height1);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        bannerNormal.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerNormal.start();
    }

    /**
     * The MZBannerView holder: createView inflates one page, and onBind shows the drawable
     * resource id given as that page's data.
     */
    public static class BannerViewHolder implements MZViewHolder<Integer> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, Integer data) {
            // 数据绑定
            mImageView.setImageResource(data);
        }
    }

    /**
     * Request codes for the camera and album launches; onActivityResult handles both the same way.
     */
    private static final int REQUEST_CODE_TAKEPHOTO = 10001;
    private static final int REQUEST_CODE_ALBUM = 10002;


    public void openAlbum(View widget) {
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    public void takePhoto(View widget) {
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("TAKE", true); // 是否是直接打开相机
        startActivityForResult(intent, REQUEST_CODE_TAKEPHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data is accepted, whatever the request or result code, and a
        // cancelled pick with null data does nothing.
        if (data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            // The select limit is 1, so the first item is the single picked image.
            photoSizeBean.setFilePath(images.get(0).path);
            Intent intent = new Intent(this, StillCutPhotoActivity.class);
            intent.putExtra("value_bean", photoSizeBean);
            startActivity(intent);

        }
    }
}
