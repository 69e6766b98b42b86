/*
 * Shows an about screen with a back-icon title bar, the app version from SystemCallUtils, and a
 * row that opens the service agreement and privacy policy page in ArticleBrowserActivity.
 */
package com.yx.zjzpld.activity;

import android.view.View;
import android.widget.TextView;

import com.yx.zjzpld.R;
import com.yx.zjzpld.base.BaseActivity;
import com.yx.zjzpld.util.SystemCallUtils;
import com.yx.zjzpld.view.PrivacyDialog;

//关于我们
public class AboutActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar(false, "关于我们", null, null, R.mipmap.icon_back_title, 0, null);
        ((TextView) findViewById(R.id.tv_version_name)).setText("当前版本：" + SystemCallUtils.getVersionName(this));

        // The agreement address comes from PrivacyDialog.USER_AGREEMENT, the same constant
        // SettingActivity uses for its user agreement row.
        findViewById(R.id.tv_yonghu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //服务协议与隐私政策
                ArticleBrowserActivity.openBrowserActivity(AboutActivity.this, PrivacyDialog.USER_AGREEMENT, "服务协议与隐私政策");
            }
        });
    }
}
