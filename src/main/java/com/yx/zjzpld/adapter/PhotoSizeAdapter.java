/*
 * Binds one PhotoSizeBean per row: the title, a size line built from sizeText, and the bean's feed
 * ad view when it carries one.
 */
package com.yx.zjzpld.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yx.zjzpld.R;
import com.yx.zjzpld.bean.PhotoSizeBean;

/**
 * 照片规格列表: title and size, and the feed ad that a bean carries.
 */
public class PhotoSizeAdapter extends BaseQuickAdapter<PhotoSizeBean, BaseViewHolder> {

    public PhotoSizeAdapter() {
        super(R.layout.item_photo_size);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoSizeBean item) {
        // sizeText must contain ':'. Its two halves get the unit suffixes, so "295x413:25x35"
        // shows as "295x413px  25x35mm".
        String[] size = item.getSizeText().split(":");
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_size, size[0] + PhotoSizeBean.getPx() + "  " + size[1] + PhotoSizeBean.getMm());
        FrameLayout flAd = helper.getView(R.id.fl_ad);
        // A recycled row may still hold an earlier bean's ad, so the container is emptied before
        // this bean's ad is added.
        flAd.removeAllViews();
        View ad = item.getTtFeedAd();
        if (ad != null) {
            // A View can have only one parent. An ad still attached to another row's container is
            // detached first, because addView would otherwise throw.
            if (ad.getParent() != null) {
                ((ViewGroup) ad.getParent()).removeView(ad);
            }
            flAd.addView(ad);
        }
        flAd.setVisibility(ad == null ? View.GONE : View.VISIBLE);
    }
}
