/*
 * Shows a web page whose address and optional title arrive as intent extras, set by one of the two
 * static openBrowserActivity helpers. initView reads the extras, tunes the web view's layout and
 * zoom settings, loads the address, and listens for load events. A title passed by the caller
 * wins; the page's own title fills the bar only when none was given.
 */
package com.yx.zjzpld.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jskj.advertising.weight.JiSuWebView;
import com.jskj.advertising.weight.interfaces.OnArticleLoadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.yx.zjzpld.R;
import com.yx.zjzpld.base.BaseActivity;

//网页文章浏览
public class ArticleBrowserActivity extends BaseActivity {

    TextView action_title;

    private FrameLayout fl_ad;

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_browser;
    }

    private boolean isShowAd;
    private String title;
    @Override
    public void initView() {
        super.initView();
        // May be null when the activity is started without a "title" extra; it is normalised to an
        // empty string below so the isEmpty check in onGetTitle works.
        title=getIntent().getStringExtra("title");
        // The bar is first set with an empty title; the real text is applied by setTitleText once
        // the title is known.
        setTitleBar(false, "", null, null, R.mipmap.icon_back_title, 0, null);
        action_title = findViewById(R.id.action_title);
        JiSuWebView jiSuWebView = findViewById(R.id.jiSuWebView);
        fl_ad = findViewById(R.id.fl_ad);

        if(title==null)title="";

        setTitleText(title);

        WebSettings webSettings = jiSuWebView.getSettings(); // 得到 WebSetting 对象
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 将页面自适应手机屏幕
        // 250 against the default of 100 draws page text at two and a half times its normal size.
        webSettings.setTextZoom(250); // 修改此处改变字体的比例，默认100，不需要乘以手机屏幕密度。

        // 设置 支持页面容器缩放功能
        webSettings.setSupportZoom(true); // 设置支持页面容器缩放功能
        // 设置 支持页面容器缩放功能 时 显示缩放控制条
        webSettings.setBuiltInZoomControls(true); // 设置是否显示缩放控制条


        String url = getIntent().getStringExtra("url");
        isShowAd = getIntent().getBooleanExtra("isShowAd", false);

        jiSuWebView.setLoadType(0);

        jiSuWebView.loadUrl(url);

        // 监听事件
        jiSuWebView.setOnArticleLoadListener(new OnArticleLoadListener() {
            @Override
            public void onLoadFinish() {
                //加载完成

            }

            @Override
            public void onLoadFail() {
                // 加载失败

            }

            @Override
            public void onGetTitle(String webTitle) {
                // A caller title such as "用户协议" stays in place; with an empty title the page's own
                // title is shown instead.
                if (TextUtils.isEmpty(title)) {
                    action_title.setText(webTitle);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Leaves out the "isShowAd" extra, so the opened activity reads its default of false.
     */
    public static void openBrowserActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, ArticleBrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);

    }

    public static void openBrowserActivity(Context context, String url, String title, boolean isShowAd) {
        Intent intent = new Intent(context, ArticleBrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isShowAd", isShowAd);
        context.startActivity(intent);

    }
}
