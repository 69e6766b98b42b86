package com.jskj.advertising.weight.interfaces;

/**
 * Replacement for the unserved article web view library: what a page load reports.
 */
public interface OnArticleLoadListener {

    void onLoadFinish();

    void onLoadFail();

    void onGetTitle(String title);
}
