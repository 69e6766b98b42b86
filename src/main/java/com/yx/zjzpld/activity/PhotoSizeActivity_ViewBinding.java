/*
 * Assigns PhotoSizeActivity's two bound views from a source view and clears them again in unbind.
 */
package com.yx.zjzpld.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yx.zjzpld.R;

public class PhotoSizeActivity_ViewBinding implements Unbinder {
  private PhotoSizeActivity target;

  public PhotoSizeActivity_ViewBinding(PhotoSizeActivity target) {
    // With no source view given, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoSizeActivity_ViewBinding(PhotoSizeActivity target, View source) {
    this.target = target;

    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PhotoSizeActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhoto = null;
    target.flAd = null;
  }
}
