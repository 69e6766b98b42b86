/*
 * Float helpers for equality within a tolerance and for clamping to a range.
 */
package com.yx.zjzpld.util;

public class NumberUtils {

    public static final float FLOAT_EPSILON = 0.001f;

    public static boolean isEqual(float lhv, float rhv) {
        return isEqual(lhv , rhv, FLOAT_EPSILON);
    }

    public static boolean isEqual(float lhv, float rhv, float epsilon) {
        // Float.compare treats NaN as equal to NaN and catches same-sign infinities, where
        // subtracting gives NaN. Otherwise the tolerance decides: 1.0f and 1.0005f differ by
        // 0.0005 <= 0.001 and count as equal.
        return Float.compare(lhv, rhv) == 0 || Math.abs(lhv - rhv) <= epsilon;
    }
    public static float clamp(float min, float value, float max){
        // clamp(0, 5, 3) = 3 and clamp(0, -1, 3) = 0; if min > max the result is min.
        return Math.max(min, Math.min(value, max));
    }
}
