/*
 * Glide helpers for three cases: a drawable resource with rounded corners, an animated GIF
 * resource, and a path or URL string loaded without disk caching. getRequestOptions supplies the
 * no-disk-cache options shared by the last two.
 */
package com.yx.zjzpld.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoad {

    /**
     * 图片加载圆角
     */
    public static void loadRounded(Context context, ImageView imageView, int path, int corner) {
        // corner is the radius in pixels. bitmapTransform makes this the only transformation, and
        // Glide's default disk caching applies.
        RoundedCorners roundedCorners = new RoundedCorners(corner);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(imageView);
    }

    /**
     * 图片加载gif图
     */
    public static void loadGif(Context context, ImageView imageView, int path) {
        RequestOptions requestOptions = getRequestOptions();
        Glide.with(context)
                .asGif()
                .load(path)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 图片加载普通 不缓存
     */
    public static void loadImage(Context context, ImageView imageView, String path) {

        RequestOptions requestOptions = getRequestOptions();
        Glide.with(context)
                .load(path)
                .apply(requestOptions)
                .into(imageView);
    }

    private static RequestOptions getRequestOptions() {
        // A new options object is built on each call, so no caller can change an instance another
        // caller uses.
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
    }

}
