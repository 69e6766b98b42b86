/*
 * Assigns PhotoSizeDetActivity's ten bound views from a source view and clears them all in unbind,
 * so a view used after unbind reads as null.
 */
package com.yx.zjzpld.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yx.zjzpld.R;
import com.zhouwei.mzbanner.MZBannerView;

public class PhotoSizeDetActivity_ViewBinding implements Unbinder {
  private PhotoSizeDetActivity target;

  public PhotoSizeDetActivity_ViewBinding(PhotoSizeDetActivity target) {
    // The one-argument form looks up every view under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup needs the id to exist with the given type; the text describing the field is used
   * in the error raised when the view is missing.
   */
  public PhotoSizeDetActivity_ViewBinding(PhotoSizeDetActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMm = Utils.findRequiredViewAsType(source, R.id.tv_mm, "field 'tvMm'", TextView.class);
    target.tvPx = Utils.findRequiredViewAsType(source, R.id.tv_px, "field 'tvPx'", TextView.class);
    target.tvDpi = Utils.findRequiredViewAsType(source, R.id.tv_dpi, "field 'tvDpi'", TextView.class);
    target.rvBg = Utils.findRequiredViewAsType(source, R.id.rv_bg, "field 'rvBg'", RecyclerView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    target.tvFilePixel = Utils.findRequiredViewAsType(source, R.id.tv_file_pixel, "field 'tvFilePixel'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.bannerNormal = Utils.findRequiredViewAsType(source, R.id.banner_normal, "field 'bannerNormal'", MZBannerView.class);
  }

  @Override
  public void unbind() {
    PhotoSizeDetActivity target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvMm = null;
    target.tvPx = null;
    target.tvDpi = null;
    target.rvBg = null;
    target.tvFileSize = null;
    target.tvFilePixel = null;
    target.tvHint = null;
    target.bannerNormal = null;
  }
}
