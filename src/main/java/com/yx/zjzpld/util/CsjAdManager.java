/*
 * Wraps the TTAdSdk ad SDK for four kinds of ad: splash, banner, feed and rewarded video. init
 * configures the SDK with the app's settings. Each loader then gets a fresh TTAdNative from
 * TTAdSdk.getAdManager(), builds an AdSlot for its code id and handles the SDK callbacks. Banner
 * and feed results go into views the caller supplies: a container, or list items that are then
 * handed to an adapter. Splash callbacks go straight to the caller, and rewarded video events are
 * reduced to the three methods of RewardAdInteractionListener. No state is kept between calls.
 */
package com.yx.zjzpld.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yx.zjzpld.bean.PhotoSizeBean;

import java.util.ArrayList;
import java.util.List;

public class CsjAdManager {
    /**
     * Log tag used by the rewarded video callbacks.
     */
    private final static String TAG = "CsjAdManager";

    /**
     * 初始化
     *
     * @param context
     */
    public static void init(Context context) {
        // Both init callbacks are empty, so callers are never told whether setup succeeded or
        // failed. The loaders below use TTAdSdk.getAdManager(), which depends on this setup.
        TTAdSdk.init(context,
                new TTAdConfig.Builder()
                        //广告sdk的appid
                        .appId("your_app_id")
                        //是否使用textureView播放视频
                        .useTextureView(true)
                        //应用在应用商店里显示的名称
                        .appName("证件照拍立得")
                        //落地页样式
                        .titleBarTheme(1)
                        //是否允许sdk展示通知栏提示
                        .allowShowNotify(true)
                        //是否支持多进程
                        .supportMultiProcess(false)
                        //是否开启debug
                        .debug(false)
                        //允许直接下载的网络状态集合
                        .directDownloadNetworkType(4)
                        .build(), new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                    }

                    @Override
                    public void fail(int code, String message) {
                    }
                });

    }

    /**
     * 开屏广告
     *
     * @param context
     * @param contentView
     * @param listener
     */
    public static void loadSplash(Context context, View contentView, TTAdNative.SplashAdListener listener) {
        // Requests one splash ad sized 1080 by 1920 and passes the caller's listener through
        // unchanged, so load, timeout and show events all reach the caller. The final 3000 is the
        // load timeout in milliseconds.
        TTAdSdk.getAdManager().createAdNative(context).loadSplashAd(new AdSlot.Builder()
                .setCodeId("887538098")
                .setExpressViewAcceptedSize(1080, 1920)
                .build(), listener, 3000);
    }

    /**
     * Fills the given container with one banner in three steps: load, then render, then swap the
     * rendered view in when rendering succeeds.
     */
    public static void loadBanner(Context context, FrameLayout mExpressContainer) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        Log.e("ExpressView", "render onError: 我进来了" + mExpressContainer.getWidth() + ":" + mExpressContainer.getHeight());

        // The accepted size is the screen width in dp by 75 dp, and only one ad is requested. On a
        // load error the container is emptied and hidden so no blank strip remains.
        mTTAdNative.loadBannerExpressAd(new AdSlot.Builder()
                .setCodeId("946534879")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(DisplayUtils.px2dip(context, DisplayUtils.getScreenWidth(context)), 75)
                .build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("ExpressView", "render onError:");
                mExpressContainer.removeAllViews();
                mExpressContainer.setVisibility(View.GONE);

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ad) {
                // An empty or missing list leaves the container as it was.
                if (ad == null || ad.size() == 0) {
                    return;
                }
                // Only the first ad is used, since the slot asks for one.
                TTNativeExpressAd mTTAd = ad.get(0);
                // 30 * 1000 = 30000 ms, so the banner's slide interval is 30 seconds.
                mTTAd.setSlideIntervalTime(30 * 1000);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.e("ExpressView", "render onAdShow:");
                    }

                    @Override
                    public void onRenderFail(View view, String errMsg, int errCode) {
                        // A render failure is only logged, and the container keeps whatever it
                        // already held.
                        Log.e("ExpressView", "render fail:" + errMsg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Log.e("ExpressView", "render onRenderSuccess:");
                        //返回view的宽高 单位 dp
                        mExpressContainer.setVisibility(View.VISIBLE);
                        // Clearing before adding keeps at most one ad view in the container when a
                        // render completes again.
                        mExpressContainer.removeAllViews();
                        mExpressContainer.addView(view);
                    }
                });
                //调用render开始渲染广告
                mTTAd.render();
            }
        });
    }

    /**
     * Requests up to three feed ads, with a width of the screen minus 30 dp and a height of 0, and
     * renders each one. Once every ad has reported back, the views are attached to every fourth
     * item of listBean, and the list is then handed to the adapter. listBean is changed in place.
     */
    public static void loadFeed(Context context, BaseQuickAdapter baseQuickAdapter, ArrayList<PhotoSizeBean> listBean) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // Collects one entry per render result, either a view or null. Its size is the counter
        // checked below.
        List<View> mData = new ArrayList<>();
        Log.e("loadFeed", "render onError: 我进来了");

        mTTAdNative.loadNativeExpressAd(new AdSlot.Builder()
                .setCodeId("946535283")
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(DisplayUtils.px2dip(context, DisplayUtils.getScreenWidth(context) - DisplayUtils.dip2px(context, 30)), 0)
                .build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // On a load error the list and the adapter are left untouched, so no ads appear.
                Log.e("loadFeed", "render onError:" + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ad) {
                Log.e("loadFeed", "render onNativeExpressAdLoad:");
                if (ad == null || ad.size() == 0) {
                    return;
                }
                Log.e("loadFeed", "render onFeedAdLoad:" + ad.size());

                // Each loaded ad is rendered, and all their callbacks share mData and the ad list.
                for (TTNativeExpressAd ttAd : ad) {

                    ttAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {

                        }

                        @Override
                        public void onAdShow(View view, int type) {

                        }

                        @Override
                        public void onRenderFail(View view, String errMsg, int errCode) {
                            // A failed render counts as done with no view, so the others still show.
                            onRenderSuccess(null, 0, 0);
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            // mData is shared by all render callbacks of this load. The list is
                            // only filled into the adapter once every loaded ad has rendered or
                            // failed; a failed one leaves its item without an ad.
                            mData.add(view);
                            // ad.size() is the number actually loaded, which can be fewer than
                            // three. The fill runs only when the callback that brings mData up to
                            // that count arrives.
                            if (mData.size() == ad.size()) {
                                // 每第4项放一条信息流广告
                                for (int i = 0; i < listBean.size(); i++) {
                                    int position = i + 1;
                                    // Position p = i + 1. Items with p = 4, 8, 12 get ad views 1,
                                    // 2, 3, using p / 4 - 1 as the index; items past the last
                                    // view get none.
                                    if (position % 4 == 0 && position / 4 <= mData.size()) {
                                        // position now holds the 1-based ad number. Example: with
                                        // 10 items and 3 ads, positions 4 and 8 take ads 1 and 2,
                                        // and the third ad goes unused.
                                        position = position / 4;
                                        Log.e("loadFeed", "render position:" + position);
                                       listBean.get(i).setTtFeedAd(mData.get(position-1));
                                    }
                                }
                                // The adapter gets the list once per load, after the ad views are
                                // attached to it.
                                baseQuickAdapter.setNewData(listBean);
                            }
                        }
                    });
                    //调用render开始渲染广告
                    ttAd.render();
                }
            }
        });
    }


    /**
     * 加载激励视频
     *
     * @param context
     * @param listener
     */
    public static void loadReward(Context context, RewardAdInteractionListener listener) {
        // Loads one rewarded video and shows it as soon as it is cached. The caller hears only
        // about a verified reward, an error (during load or playback) and the close.
        TTAdSdk.getAdManager()
                .createAdNative(context)
                .loadRewardVideoAd(new AdSlot.Builder()
                                .setCodeId("946535003")   //广告位
                                .setRewardName("保存次数")                                //激励名称
                                .setRewardAmount(1)                                      //数量
                                .setExpressViewAcceptedSize(500f, 500f)    //模板渲染广告的期望尺寸
                                .setUserID("tag123")                                    //用户标识
                                .setMediaExtra("media_extra")                          //定制化字段
                                .setOrientation(1)                  //视频播放方向
                                .build(),
                        new TTAdNative.RewardVideoAdListener() {
                            @Override
                            public void onError(int code, String message) {
                                Log.e(TAG, "Callback --> onError: " + code + ", " + message);
                                // A load error and a playback error both reach the caller as
                                // onVideoError, so the caller cannot tell them apart.
                                if (listener != null) {
                                    listener.onVideoError();
                                }
                            }

                            @Override
                            public void onRewardVideoCached() {
                                // This no-argument cached callback only logs; showing the video
                                // happens in the overload below.
                                Log.e(TAG, "Callback --> onRewardVideoCached");
                            }

                            @Override
                            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                                Log.e(TAG, "Callback --> onRewardVideoCached");
                                // context must be an Activity here, or the cast throws
                                // ClassCastException.
                                ttRewardVideoAd.showRewardVideoAd((Activity) context);
                            }

                            @Override
                            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                                Log.e(TAG, "Callback --> onRewardVideoAdLoad");
                                // Listener for the first play of the video.
                                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                                    @Override
                                    public void onAdShow() {
                                        Log.d(TAG, "Callback --> rewardVideoAd show");
                                    }

                                    @Override
                                    public void onAdVideoBarClick() {
                                        Log.d(TAG, "Callback --> rewardVideoAd bar click");
                                    }

                                    @Override
                                    public void onAdClose() {
                                        Log.d(TAG, "Callback --> rewardVideoAd close");
                                        if (listener != null) {
                                            listener.onAdClose();
                                        }
                                    }

                                    @Override
                                    public void onVideoComplete() {
                                        Log.d(TAG, "Callback --> rewardVideoAd complete");
                                    }

                                    @Override
                                    public void onVideoError() {
                                        Log.e(TAG, "Callback --> rewardVideoAd error");
                                        if (listener != null) {
                                            listener.onVideoError();
                                        }
                                    }

                                    @Override
                                    public void onRewardVerify(boolean verify, int amount, String name, int errorCode, String errorMsg) {
                                        String msg = "verify:" + verify + " amount:" + amount + " name:" + name +
                                                " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                                        Log.e(TAG, "Callback --> " + msg);
                                        // Only a verified reward is forwarded.
                                        if (listener != null && verify) {
                                            listener.onRewardVerify();
                                        }
                                    }

                                    @Override
                                    public void onSkippedVideo() {
                                        Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
                                    }

                                });
                                // The play-again listener mirrors the first one, so a second
                                // viewing can send onRewardVerify and onAdClose to the caller
                                // again.
                                ttRewardVideoAd.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                                    @Override
                                    public void onAdShow() {
                                        Log.d(TAG, "Callback --> rewardPlayAgain show");

                                    }

                                    @Override
                                    public void onAdVideoBarClick() {
                                        Log.d(TAG, "Callback --> rewardPlayAgain bar click");
                                    }

                                    @Override
                                    public void onAdClose() {
                                        Log.d(TAG, "Callback --> rewardPlayAgain close");
                                        if (listener != null) {
                                            listener.onAdClose();
                                        }
                                    }

                                    @Override
                                    public void onVideoComplete() {
                                        Log.d(TAG, "Callback --> rewardPlayAgain complete");

                                    }

                                    @Override
                                    public void onVideoError() {
                                        Log.e(TAG, "Callback --> rewardPlayAgain error");
                                        if (listener != null) {
                                            listener.onVideoError();
                                        }
                                    }

                                    @Override
                                    public void onRewardVerify(boolean verify, int amount, String name, int errorCode, String errorMsg) {
                                        String msg = "rewardPlayAgain verify:" + verify + " amount:" + amount + " name:" + name +
                                                " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                                        Log.e(TAG, "Callback --> " + msg);
                                        if (listener != null && verify) {
                                            listener.onRewardVerify();
                                        }
                                    }

                                    @Override
                                    public void onSkippedVideo() {
                                        Log.e(TAG, "Callback --> rewardPlayAgain has onSkippedVideo");
                                    }
                                });
                            }
                        });
    }

    /**
     * Callback the caller passes to loadReward; a null listener is allowed and receives nothing.
     * Events from both the first play and a play-again arrive here.
     */
    public interface RewardAdInteractionListener {
        void onRewardVerify();

        void onVideoError();

        void onAdClose();
    }

}
