/*
 * Builds the settings screen, showing the app version and wiring each row to an action: the user
 * and privacy agreements open in ArticleBrowserActivity, a manual upgrade check, a customer
 * service dialog, and the about screen. The dialog is created on first tap and then kept in a
 * field for reuse.
 */
package com.yx.zjzpld.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.bugly.beta.Beta;
import com.yx.zjzpld.R;
import com.yx.zjzpld.base.BaseActivity;
import com.yx.zjzpld.util.SystemCallUtils;
import com.yx.zjzpld.view.CustomerServiceDialog;
import com.yx.zjzpld.view.PrivacyDialog;

//设置
public class SettingActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar(false, "设置", null, null, R.mipmap.icon_back_title, 0, null);

        ((TextView) findViewById(R.id.tv_version_name)).setText("当前版本：" + SystemCallUtils.getVersionName(this));

        findViewById(R.id.ll_user_xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //用户协议
                ArticleBrowserActivity.openBrowserActivity(SettingActivity.this, PrivacyDialog.USER_AGREEMENT, "用户协议");
            }
        });
        findViewById(R.id.ll_yinsi_xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐私协议
                ArticleBrowserActivity.openBrowserActivity(SettingActivity.this, PrivacyDialog.PRIVACY_AGREEMENT, "隐私协议");
            }
        });

        findViewById(R.id.check_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The no-argument form, run on a user tap, as opposed to MainActivity's startup
                // call with explicit arguments.
                Beta.checkUpgrade();
            }
        });

        findViewById(R.id.customer_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built once on the first tap and reused on later taps.
                if (customerServiceDialog == null) {
                    customerServiceDialog = new CustomerServiceDialog(SettingActivity.this);
                }
                // Repeated taps while the dialog is open do not show it again.
                if (!customerServiceDialog.isShowing()) {
                    customerServiceDialog.show();
                }
            }
        });

        findViewById(R.id.ll_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关于
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
            }
        });


    }

    /**
     * Holds the customer service dialog between taps, and stays null until the row is first
     * tapped.
     */
    private CustomerServiceDialog customerServiceDialog;

}
