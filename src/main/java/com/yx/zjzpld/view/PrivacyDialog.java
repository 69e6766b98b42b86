/*
 * A dialog that back cannot cancel. Its two links open the in-app browser on the bundled asset
 * pages while the dialog stays showing beneath it. Within this class, only the agree button closes
 * it.
 */
package com.yx.zjzpld.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.yx.zjzpld.R;
import com.yx.zjzpld.activity.ArticleBrowserActivity;

/**
 * 用户协议与隐私政策 notice, with links to both agreements in the in-app browser.
 */
public class PrivacyDialog extends Dialog {

    public static final String USER_AGREEMENT = "file:///android_asset/user_agreement.html";
    public static final String PRIVACY_AGREEMENT = "file:///android_asset/privacy_agreement.html";

    /**
     * context is final because the anonymous click listeners capture it to start the browser.
     */
    public PrivacyDialog(final Context context) {
        super(context);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
        findViewById(R.id.tv_user_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArticleBrowserActivity.openBrowserActivity(context, USER_AGREEMENT, "用户协议");
            }
        });
        findViewById(R.id.tv_privacy_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArticleBrowserActivity.openBrowserActivity(context, PRIVACY_AGREEMENT, "隐私政策");
            }
        });
        findViewById(R.id.btn_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
