package com.huawei.hms.mlsdk.imgseg;

/**
 * Stand-in for the unserved HMS ML Kit: the segmentation's settings. The stand-in analyzer has
 * one way of working, so they change nothing.
 */
public class MLImageSegmentationSetting {

    public static class Factory {

        public Factory setAnalyzerType(int analyzerType) {
            return this;
        }

        public Factory setExact(boolean exact) {
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting();
        }
    }
}
