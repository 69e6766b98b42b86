/*
 * Sample picture drawables, two for single-person sizes and two for many-people sizes.
 */
package com.yx.zjzpld.manager;

import com.yx.zjzpld.R;

public class Constant {

    /**
     * 单人照示例
     */
    public static final Integer[] IMAGES_SP = {R.drawable.sample_sp_1, R.drawable.sample_sp_2};

    /**
     * 多人照示例
     */
    public static final Integer[] IMAGES_MP = {R.drawable.sample_mp_1, R.drawable.sample_mp_2};
}
