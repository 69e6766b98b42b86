/*
 * Shows a static tutorial screen from its layout, with a title bar reading 使用教程 and a back icon.
 */
package com.yx.zjzpld.activity;

import com.yx.zjzpld.R;
import com.yx.zjzpld.base.BaseActivity;

public class TutorialActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_tutorial;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar(false, "使用教程", null, null,
                R.mipmap.icon_back_title, 0, null);
    }

}
