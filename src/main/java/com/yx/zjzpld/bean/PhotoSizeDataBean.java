/*
 * Builds new bean lists on each call: getCunZhao returns six inch sizes and getZhengJianZhao five
 * document sizes. Each entry gives a title, a sizeText of the form "pxW x pxH:mmW x mmH", the
 * resolution, file size text, hint, suffix, a many-people flag and its background colours.
 */
package com.yx.zjzpld.bean;

import com.yx.zjzpld.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The sizes on offer, at their print resolution.
 */
public class PhotoSizeDataBean {

    /**
     * Shared by every entry that uses it. The background list shows one swatch per element, so the
     * inch sizes offer three colours and the single-person document sizes one.
     */
    private static final Integer[] WHITE_BLUE_RED = {R.color.bg_white, R.color.bg_blue, R.color.bg_red};
    private static final Integer[] WHITE = {R.color.bg_white};
    private static final String HINT = "请正面免冠，露出双耳和眉毛，表情自然";

    /**
     * 寸照
     */
    public static List<PhotoSizeBean> getCunZhao() {
        // The list and its beans are new on each call, so setting filePath or a feed ad on one
        // result leaves another call's beans untouched.
        List<PhotoSizeBean> list = new ArrayList<>();
        list.add(new PhotoSizeBean("一寸", "295x413:25x35", "300dpi", "无要求", HINT, "JPG", false, WHITE_BLUE_RED));
        list.add(new PhotoSizeBean("小一寸", "260x378:22x32", "300dpi", "无要求", HINT, "JPG", false, WHITE_BLUE_RED));
        list.add(new PhotoSizeBean("大一寸", "390x567:33x48", "300dpi", "无要求", HINT, "JPG", false, WHITE_BLUE_RED));
        list.add(new PhotoSizeBean("二寸", "413x579:35x49", "300dpi", "无要求", HINT, "JPG", false, WHITE_BLUE_RED));
        list.add(new PhotoSizeBean("小二寸", "413x531:35x45", "300dpi", "无要求", HINT, "JPG", false, WHITE_BLUE_RED));
        list.add(new PhotoSizeBean("大二寸", "413x626:35x53", "300dpi", "无要求", HINT, "JPG", false, WHITE_BLUE_RED));
        return list;
    }

    /**
     * 证件照
     */
    public static List<PhotoSizeBean> getZhengJianZhao() {
        List<PhotoSizeBean> list = new ArrayList<>();
        list.add(new PhotoSizeBean("身份证", "358x441:26x32", "350dpi", "无要求", HINT, "JPG", false, WHITE));
        list.add(new PhotoSizeBean("护照", "390x567:33x48", "300dpi", "无要求", HINT, "JPG", false, WHITE));
        list.add(new PhotoSizeBean("驾驶证", "260x378:22x32", "300dpi", "无要求", HINT, "JPG", false, WHITE));
        list.add(new PhotoSizeBean("社保卡", "358x441:26x32", "350dpi", "无要求", HINT, "JPG", false, WHITE));
        // The only entry with manyPeople set to true. It is landscape, 626 wide by 413 high, has
        // its own hint and has red as its only background.
        list.add(new PhotoSizeBean("结婚证", "626x413:53x35", "300dpi", "无要求", "两人并肩坐正，头部位于照片上半部",
                "JPG", true, new Integer[]{R.color.bg_red}));
        return list;
    }
}
