package com.jskj.advertising.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.jskj.advertising.weight.interfaces.OnArticleLoadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Replacement for the unserved article web view library: an X5 WebView that reports the page's
 * finish, load error and title to an {@link OnArticleLoadListener}.
 */
public class JiSuWebView extends WebView {

    private int loadType;

    public JiSuWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    public void setOnArticleLoadListener(final OnArticleLoadListener listener) {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                listener.onLoadFinish();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                listener.onLoadFail();
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                listener.onGetTitle(title);
            }
        });
    }
}
