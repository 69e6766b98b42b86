/*
 * Turns one picked photo into an ID photo on a chosen solid background, then saves it to the album
 * or shares it. initView reads a PhotoSizeBean from the intent, parses its pixel and millimetre
 * sizes, and calls loadOriginImage, which loads the photo with Glide, scales it and passes it to
 * createImageTransactor for portrait segmentation. When segmentation succeeds, changeBackground
 * composites the foreground over the selected background into processedImage. The share and save
 * buttons first show a confirmation dialog and, when ads are on, a reward video, and then
 * savePhoto writes processedImage at the target pixel size.
 */
package com.yx.zjzpld.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import com.lzy.imagepicker.ImagePicker;
import com.yx.zjzpld.R;
import com.yx.zjzpld.adapter.PhotoImageAdapter;
import com.yx.zjzpld.base.BaseActivity;
import com.yx.zjzpld.bean.PhotoSizeBean;
import com.yx.zjzpld.manager.AdConstants;
import com.yx.zjzpld.util.BitmapUtils;
import com.yx.zjzpld.util.CsjAdManager;
import com.yx.zjzpld.util.ImageUtils;
import com.yx.zjzpld.util.LogUtil;
import com.yx.zjzpld.view.LoadDialog;
import com.yx.zjzpld.view.VerticalTextView;

import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class StillCutPhotoActivity extends BaseActivity {
    private static String TAG = "CaptureImageFragment";

    /**
     * Set to -1 in onDestroy; changeBackground shows a hint while it is negative.
     */
    private int index;

    /**
     * Created in createImageTransactor and stopped in onDestroy; null until a photo has loaded.
     */
    private MLImageSegmentationAnalyzer analyzer;

    /**
     * The picked photo scaled to widthDefault x heightDefault, used as the input frame for
     * segmentation.
     */
    private Bitmap originBitmap;
    private Bitmap backgroundBitmap;
    /**
     * Image that savePhoto writes: the background-plus-foreground composite, or null until
     * segmentation succeeds.
     */
    private Bitmap processedImage;

    /**
     * Chosen action for savePhoto, where true saves to the album and false shares;
     * showAlertSaveDialog sets it, and a failed share forces it to true.
     */
    private boolean isSave;

    /**
     * Person cut out of originBitmap at display size; changeBackground draws it over each
     * background.
     */
    private Bitmap foreground;

    /**
     * Single progress dialog reused by showLoadDialog; segmentation outcomes and ad callbacks
     * dismiss it.
     */
    private LoadDialog loadDialog;

    /**
     * Discard confirmation, built once and shown again on later back presses.
     */
    private AlertDialog dialog;

    private PhotoSizeBean photoSizeBean;

    private LinearLayout relativeLayoutCut;

    private LinearLayout relativeLayoutSave;
    private ImageView preview;

    private FrameLayout flLayout;

    private RecyclerView rvBg;
    private VerticalTextView tvHeight1;

    private VerticalTextView tvWidth1;

    private VerticalTextView tvHeight2;

    private VerticalTextView tvWidth2;

    private String imagePath;

    private FrameLayout fl_ad;

    private FrameLayout fl_photo;

    private PhotoImageAdapter imageAdapter;

    private Integer maxWidthOfImage;

    private Integer maxHeightOfImage;

    boolean isLandScape;

    /**
     * Stays false until segmentation returns a result, so taps on a background before that are
     * ignored.
     */
    private boolean isMLFrame = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_still_cut;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar(false, "编辑", null, null,
                R.mipmap.icon_back_title, 0, null);
        // FLAG_SECURE keeps the window content out of screenshots, screen recordings and the
        // recent-apps thumbnail.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        preview = findViewById(R.id.previewPane);
        Intent intent = getIntent();
        //获得照片大小等设置信息
        try {
            // A missing extra leaves photoSizeBean null, and the code below uses it without a
            // check, so the starting intent must carry a PhotoSizeBean under value_bean.
            photoSizeBean = (PhotoSizeBean) intent.getSerializableExtra("value_bean");
        } catch (RuntimeException e) {
            SmartLog.e(TAG, "Get intent value failed:" + e.getMessage());
        }
        //初始化一些必须参数
        isLandScape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // 获得图片保存按钮控件
        relativeLayoutCut = findViewById(R.id.relativate_cut);
        relativeLayoutSave = findViewById(R.id.relativate_save);
        tvHeight1 = findViewById(R.id.tv_height_1);
        tvHeight2 = findViewById(R.id.tv_height_2);
        tvWidth2 = findViewById(R.id.tv_width_2);
        tvWidth1 = findViewById(R.id.tv_width_1);
        fl_photo = findViewById(R.id.fl_photo);
        flLayout = findViewById(R.id.fl_layout);
        fl_ad = findViewById(R.id.fl_ad);
        rvBg = findViewById(R.id.rv_bg);
        // The title-bar back button goes through the same discard confirmation as the hardware
        // back key.
        flLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlertDiscardDialog();
            }
        });
        imageAdapter = new PhotoImageAdapter();
        rvBg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvBg.setAdapter(imageAdapter);
        // The same background array feeds the adapter and, by selected position, the composite in
        // changeBackground.
        imageAdapter.setNewData(Arrays.asList(photoSizeBean.getBackgroundList()));
        // sizeText holds the pixel size before the colon and the millimetre size after it, each
        // written as WxH; for example 295x413:25x35 gives width 295 and height 413, the output
        // size used by changeBackground and savePhoto. A text missing either separator throws here
        // or in the labels below.
        width = Integer.valueOf(photoSizeBean.getSizeText().split(":")[0].split("x")[0].trim());
        height = Integer.valueOf(photoSizeBean.getSizeText().split(":")[0].split("x")[1].trim());
        imagePath = photoSizeBean.getFilePath();
        // Loading is asynchronous; segmentation and the first composite happen in its callback, so
        // foreground is still null when this returns.
        loadOriginImage();
        //默认选中第一个背景
        imageAdapter.setSelectedPosition(0);
        loadAd();
        // Height labels take the second number of each pair and width labels the first, each
        // followed by its px or mm unit; with 295x413:25x35 they read 413, 35, 295 and 25.
        tvHeight1.setText(photoSizeBean.getSizeText().split(":")[0].split("x")[1].trim() + PhotoSizeBean.getPx().trim());
        tvHeight2.setText(photoSizeBean.getSizeText().split(":")[1].split("x")[1].trim() + PhotoSizeBean.getMm().trim());
        tvWidth1.setText(photoSizeBean.getSizeText().split(":")[0].split("x")[0].trim() + PhotoSizeBean.getPx().trim());
        tvWidth2.setText(photoSizeBean.getSizeText().split(":")[1].split("x")[0].trim() + PhotoSizeBean.getMm().trim());
    }


    @Override
    public void initEvent() {
        super.initEvent();
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Before segmentation there is no foreground to composite.
                if (!isMLFrame) {
                    return;
                }
                imageAdapter.setSelectedPosition(position);
                changeBackground();
            }
        });
        relativeLayoutCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share and save differ only in their message and the isSave flag; the message
                // mentions a video only when ads are on.
                showAlertSaveDialog(AdConstants.isOpen(StillCutPhotoActivity.this) ? "分享证件照图片，可能需要观看视频哦~" : "分享证件照图片?", false);
            }
        });
        relativeLayoutSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlertSaveDialog(AdConstants.isOpen(StillCutPhotoActivity.this) ? "保存证件照图片，可能需要观看视频哦~" : "保存证件照图片?", true);
            }
        });
    }

    /**
     * 前景、背景融合处理函数。
     */
    private void changeBackground() {
        // 参数预处理。
        if (index < 0) {
            // Only shows a hint; execution still continues into the foreground check.
            showAlertHintDialog(getResources().getString(R.string.please_select_picture));
        }
        // Composites by letting the ImageView draw the background resource behind the foreground
        // bitmap and then reading its drawing cache. The cache must be enabled before
        // getDrawingCache and is turned off afterwards so the next call renders afresh.
        if (isChosen(foreground)) {
            preview.setDrawingCacheEnabled(true);
            preview.setBackgroundResource(photoSizeBean.getBackgroundList()[imageAdapter.getSelectedPosition()]);
            preview.setImageBitmap(foreground);
            // The captured view is at display size; BitmapUtils.getNewBitmap receives the target
            // pixel width and height, e.g. 295 and 413.
            processedImage = BitmapUtils.getNewBitmap(preview.getDrawingCache(), width, height);
            preview.setDrawingCacheEnabled(false);
        } else {
            showAlertHintDialog(getResources().getString(R.string.please_select_picture));
        }
    }

    /**
     * 创建图片分割处理类的实例。
     */
    private void createImageTransactor() {
        // 设置分割类型，设置为精细分割。
        MLImageSegmentationSetting setting =
                new MLImageSegmentationSetting.Factory()
                        .setAnalyzerType(0)
                        .setExact(true)
                        .create();
        // Kept in a field so onDestroy can stop it; each image load creates a new analyzer.
        analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);
        // 加载分割结果中的前景，并执行相应操作。
        if (isChosen(originBitmap)) {
            // Analysis runs asynchronously, and each outcome below must dismiss the loading dialog
            // that loadOriginImage showed.
            MLFrame frame = new MLFrame.Creator().setBitmap(originBitmap).create();
            Task<MLImageSegmentation> task = analyzer.asyncAnalyseFrame(frame);
            task.addOnSuccessListener(new OnSuccessListener<MLImageSegmentation>() {
                @Override
                public void onSuccess(MLImageSegmentation mlImageSegmentation) {
                    if (mlImageSegmentation != null) {
                        // Enables background taps from here on.
                        isMLFrame = true;
                        foreground = mlImageSegmentation.getForeground();
                        // Scaled to the same display size as originBitmap so it lines up in the
                        // preview pane.
                        foreground = BitmapUtils.getNewBitmap(foreground, widthDefault, heightDefault);
                        preview.setImageBitmap(foreground);
                        // Gives processedImage the bare foreground first; changeBackground then
                        // replaces it with the composite.
                        processedImage = ((BitmapDrawable) preview.getDrawable()).getBitmap();
                        changeBackground();
                    } else {
                        displayFailure();
                    }
                    // Dismissed for null results too, not only after a successful composite.
                    loadDialog.dismiss();
                }
            })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            loadDialog.dismiss();
                            displayFailure();
                        }
                    });
        } else {
            // No bitmap means nothing to segment, but the dialog still has to be closed here.
            loadDialog.dismiss();
            Toast.makeText(getApplicationContext(), R.string.please_select_picture, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 图片分割处理失败。
     */
    private void displayFailure() {
        Toast.makeText(getApplicationContext(), "Fail", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    /**
     * Output pixel size parsed from sizeText, used for the composite and the saved file.
     */
    int width;

    int height;

    /**
     * Display size of the photo, taken from the picker's focus width and height.
     */
    int widthDefault;

    int heightDefault;

    private void loadOriginImage() {
        // Without a path nothing loads, no dialog appears and background taps stay disabled.
        if (imagePath == null) {
            return;
        }
        showLoadDialog("证件照制作中...");
        // Glide decodes the image at the picker's focus size and calls onResourceReady on the main
        // thread, so the views can be changed directly there.
        Glide.with(this)
                .asBitmap()
                .load(imagePath)
                .apply(new RequestOptions().override(ImagePicker.getInstance().getFocusWidth(), ImagePicker.getInstance().getFocusHeight()))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            if (photoSizeBean.isManyPeople() && resource.getHeight() < resource.getWidth()) {
                                widthDefault = ImagePicker.getInstance().getFocusWidth();
                                heightDefault = ImagePicker.getInstance().getFocusHeight();
                            } else {
                                widthDefault = ImagePicker.getInstance().getFocusWidth();
                                heightDefault = ImagePicker.getInstance().getFocusHeight();
                            }
                            LogUtil.e("widthDefault", widthDefault + "------" + heightDefault);
                            // The frame is resized to the bitmap so the preview pane and its drawn
                            // background share the same bounds.
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) flLayout.getLayoutParams();
                            params.width = widthDefault;
                            params.height = heightDefault;
                            flLayout.setLayoutParams(params);
                            originBitmap = BitmapUtils.getNewBitmap(resource, widthDefault, heightDefault);
                            preview.setImageBitmap(originBitmap);
                            flLayout.setVisibility(View.VISIBLE);
                            // Segmentation reads originBitmap, so it starts only after that field
                            // is set.
                            createImageTransactor();
                        }
                    }
                });
    }

    private void showLoadDialog(String title) {
        // Created lazily on first use and reused afterwards; only the title changes.
        if (loadDialog == null) {
            loadDialog = new LoadDialog(this);
        }
        loadDialog.setTitle(title);
        loadDialog.show();
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
        // analyzer is null when no image has loaded, so there is nothing to stop; stop can throw
        // IOException, which is only logged.
        if (null != analyzer) {
            try {
                analyzer.stop();
                imagePath = null;
                index = -1;
            } catch (IOException e) {
                SmartLog.e(TAG, "Stop analyzer failed: " + e.getMessage());
            }
        }
    }

    private void showAlertDiscardDialog() {
        // Built only once. The button colours are set after the first show because AlertDialog
        // creates its buttons only then.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this)
                    .setMessage("您确定放弃当前证件照吗？")
                    .setPositiveButton("继续操作", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setNegativeButton("确认放弃", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // 点击"确认"按钮之后的操作
                            StillCutPhotoActivity.this.finish();
                        }
                    }).create();
            dialog.show();
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#333333"));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF5722"));
        } else {
            dialog.show();
        }
    }

    private void showAlertSaveDialog(String message, boolean isSave) {
        // Stored in the field because savePhoto runs later, from the ad callbacks, and reads it
        // there.
        this.isSave = isSave;
        // Built fresh on each call, unlike the discard dialog, because the message and button
        // label vary.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(AdConstants.isOpen(this) ? " 观看视频" : "保存", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        loadRewardVideoAd();
                    }
                }).setNegativeButton("稍后再试", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#333333"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF5722"));
    }


    private void loadAd() {
    }

    private void showAlertHintDialog(String hint) {
        // Posted to the UI thread because segmentation and ad callbacks also reach it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog dialog = new AlertDialog.Builder(StillCutPhotoActivity.this)
                        .setMessage(hint)
                        .setPositiveButton("我知道啦~", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                dialog.show();
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF5722"));
            }
        });
    }

    private void loadRewardVideoAd() {
        // With ads on, saving follows a verified reward or a video error, and closing the ad
        // without a reward only hides the loading dialog. With ads off, it saves at once.
        if (AdConstants.isOpen(this)) {
            showLoadDialog("加载视频中...");
            CsjAdManager.loadReward(this, new CsjAdManager.RewardAdInteractionListener() {
                @Override
                public void onRewardVerify() {
                    savePhoto();
                    loadDialog.dismiss();
                }

                @Override
                public void onVideoError() {
                    savePhoto();
                    loadDialog.dismiss();
                }

                @Override
                public void onAdClose() {
                    loadDialog.dismiss();
                }
            });
        } else {
            savePhoto();
        }
    }

    private void savePhoto() {
        // For saving, processedImage goes through getNewBitmap at width x height and is written to
        // the album; an empty returned path is reported as a failure.
        if (isSave) {
            // 获取要展示和保存的图片。
            if (processedImage != null) {
                Bitmap bitmap = BitmapUtils.getNewBitmap(processedImage, width, height);
                String path = new ImageUtils(getApplicationContext()).saveToAlbum(bitmap);
                showAlertHintDialog(getResources().getString(TextUtils.isEmpty(path) ? R.string.save_fail : R.string.save_success));
            } else {
                showAlertHintDialog(getResources().getString(R.string.no_pic_neededSave));
                SmartLog.e(TAG, "null processed image");
            }
        } else {
            // Sharing first saves the image to the album and then shares that file through the
            // system chooser. Any exception, including a null path reaching new File, switches
            // isSave to true and retries as a plain save.
            try {
                String path = new ImageUtils(getApplicationContext()).saveToAlbum(BitmapUtils.getNewBitmap(processedImage, width, height));
                new Share2.Builder(this)
                        .setContentType("image/*")
                        .setShareFileUri(FileUtil.getFileUri(this, "*/*", new File(path)))
                        .setTitle("分享证件照")
                        .build()
                        .shareBySystem();
            } catch (Exception e) {
                isSave = true;
                savePhoto();
            }
        }
    }

    private static String getMimeType(String url) {
        String mime = "*/*";
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        if (url != null) {
            try {
                mmr.setDataSource(url);
                mime = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (RuntimeException e) {
            }
        }
        return mime;
    }

    @Override
    public void onBackPressed() {
        // The back key asks for confirmation instead of closing the screen directly.
        showAlertDiscardDialog();
    }

    /**
     * 判断bitmap文件是否空
     */
    private boolean isChosen(Bitmap bitmap) {
        return bitmap != null;
    }
}
