/*
 * Acts as the home screen: it makes the status bar transparent, plays a loading GIF, shows the
 * privacy dialog on first launch, and runs a startup upgrade check. Its two public View handlers
 * open the photo size list or the settings screen. Analytics sessions are reported in onResume and
 * onPause.
 */
package com.yx.zjzpld.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.bugly.beta.Beta;
import com.yx.zjzpld.R;
import com.yx.zjzpld.manager.MobclickManager;
import com.yx.zjzpld.util.ImageLoad;
import com.yx.zjzpld.util.SPUtils;
import com.yx.zjzpld.util.TitleBarUtil;
import com.yx.zjzpld.view.PrivacyDialog;

public class MainActivity extends AppCompatActivity {
    FrameLayout fl_ad;
    ImageView iv_loading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
    }

    private void initView() {

        TitleBarUtil.setTransparencyStatusBar(this, true);
        iv_loading = findViewById(R.id.iv_loading);
        fl_ad = findViewById(R.id.fl_ad);

        ImageLoad.loadGif(this, iv_loading, R.mipmap.loading);

        //协议弹窗
        if (SPUtils.getBoolean(this, "one_show_hint", true)) {
            new PrivacyDialog(this).show();

            SPUtils.putBoolean(this, "one_show_hint", false);
        }

        // Startup check with explicit arguments, unlike the settings button, which calls the
        // no-argument form.
        Beta.checkUpgrade(false, false);
        loadAd();
    }


    //制作证件照
    public void making(View widget) {
        // Has the public void (View) signature Android needs for a handler named in a layout's
        // onClick attribute.
        startImageSegmentation();
    }

    //设置
    public void setting(View widget) {
        startActivity(new Intent(this, SettingActivity.class));
    }

    private void startImageSegmentation() {
        Intent intent = new Intent(this, PhotoSizeActivity.class);
        intent.putExtra("index_value", 1);
        startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below so each visible period is reported as one session.
        MobclickManager.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickManager.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadAd(){
    }

}
