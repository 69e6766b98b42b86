package com.lzy.imagepicker.view;

/**
 * Replacement for the unserved image picker: the crop frame's shapes.
 */
public class CropImageView {

    public enum Style {
        RECTANGLE
    }
}
