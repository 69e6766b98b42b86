/*
 * Carries one photo specification from the size list to the later screens. The constructor fixes
 * the display data, setFilePath adds the picked picture's path, and the transient feed ad view is
 * attached only for showing in the list. Being Serializable, the bean travels as an Intent extra.
 */
package com.yx.zjzpld.bean;

import android.view.View;

import java.io.Serializable;

/**
 * One photo size. sizeText is "pxW x pxH:mmW x mmH", for example "295x413:25x35".
 */
public class PhotoSizeBean implements Serializable {

    private String title;
    private String sizeText;
    /**
     * Holds the resolution text, such as "300dpi", not a pixel count.
     */
    private String pixel;
    private String fileSize;
    private String hint;
    private String fileSuffix;
    private boolean manyPeople;
    /**
     * Colour resource ids offered as backgrounds. PhotoSizeDataBean shares its static arrays
     * between beans, so changing an element changes it for every bean in the process that uses
     * that array.
     */
    private Integer[] backgroundList;
    /**
     * Null until setFilePath is called.
     */
    private String filePath;
    /**
     * 信息流广告; not serialized, so the bean still passes through an Intent.
     */
    private transient View ttFeedAd;

    public PhotoSizeBean(String title, String sizeText, String pixel, String fileSize, String hint,
                         String fileSuffix, boolean manyPeople, Integer[] backgroundList) {
        this.title = title;
        this.sizeText = sizeText;
        this.pixel = pixel;
        this.fileSize = fileSize;
        this.hint = hint;
        this.fileSuffix = fileSuffix;
        this.manyPeople = manyPeople;
        this.backgroundList = backgroundList;
    }

    /**
     * Unit suffixes that PhotoSizeAdapter appends to the two halves of sizeText.
     */
    public static String getPx() {
        return "px";
    }

    public static String getMm() {
        return "mm";
    }

    public String getTitle() {
        return title;
    }

    public String getSizeText() {
        return sizeText;
    }

    public String getPixel() {
        return pixel;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getHint() {
        return hint;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public boolean isManyPeople() {
        return manyPeople;
    }

    public Integer[] getBackgroundList() {
        return backgroundList;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public View getTtFeedAd() {
        return ttFeedAd;
    }

    public void setTtFeedAd(View ttFeedAd) {
        this.ttFeedAd = ttFeedAd;
    }
}
