package com.zhouwei.mzbanner.holder;

/**
 * Replacement for the unserved banner library: one holder for each page.
 */
public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
