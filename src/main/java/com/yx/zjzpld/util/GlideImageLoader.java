/*
 * Loads images into ImageViews with Glide. The two ImageLoader methods serve the image picker
 * library: they show a placeholder while loading and cache all data on disk. The static helpers
 * load a URL or a local File, center-cropped, and show the launcher icon on error.
 */
package com.yx.zjzpld.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.loader.ImageLoader;
import com.yx.zjzpld.R;

import java.io.File;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The placeholder shows while loading; DiskCacheStrategy.ALL keeps both the source and the
        // decoded data on disk.
        RequestOptions options = RequestOptions.placeholderOf(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // applyDefaultRequestOptions sets the defaults of the activity's RequestManager, so these
        // options also apply to its later requests.
        Glide.with(activity)
                .applyDefaultRequestOptions(options)
                .load(path)
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        RequestOptions options = RequestOptions.placeholderOf(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(activity)
                .applyDefaultRequestOptions(options)
                .load(path)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {

    }


    /**
     * 显示网络图片
     *
     * @param context   上下文
     * @param url       网络图片地址
     * @param imageView 显示对象
     */
    public static void showImg(Context context, String url, ImageView imageView) {
        // On failure the launcher icon is shown; CenterCrop fills the view and cuts off whatever
        // overflows.
        Glide.with(context).load(url).apply(new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop())).into(imageView);


    }

    /**
     * 显示本地图片
     *
     * @param context   上下文
     * @param localfile 本地图片文件
     * @param imageView 显示对象
     */
    public static void showImgByPath(Context context, File localfile, ImageView imageView) {
        // Same options as showImg, but the source is a local File.
        Glide.with(context).load(localfile).apply(new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop())).into(imageView);


    }
}
