/*
 * Shows one colour swatch per resource id in the data list and marks a single row as selected;
 * setSelectedPosition moves the mark and redraws every row, and getSelectedPosition reports it.
 */
package com.yx.zjzpld.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yx.zjzpld.R;

/**
 * 背景颜色: one swatch for each colour resource; the selected one is marked.
 */
public class PhotoImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Adapter position of the marked swatch. It starts at 0, so the first swatch shows as selected
     * before any call.
     */
    private int selectedPosition;

    public PhotoImageAdapter() {
        super(R.layout.item_photo_bg);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setBackgroundResource(R.id.v_color, item);
        helper.setVisible(R.id.iv_selected, helper.getAdapterPosition() == selectedPosition);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
