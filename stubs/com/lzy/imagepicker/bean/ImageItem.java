package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * Replacement for the unserved image picker: one picked picture.
 */
public class ImageItem implements Serializable {

    public String path;
}
