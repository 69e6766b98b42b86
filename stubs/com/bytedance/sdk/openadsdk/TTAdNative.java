package com.bytedance.sdk.openadsdk;

import java.util.List;

/**
 * Stand-in for the ad SDK, which no ad service here can serve: every load answers its
 * listener's onError, no ad.
 */
public class TTAdNative {

    private static final int NO_AD = 20001;
    private static final String NO_AD_MESSAGE = "no ad";

    /**
     * Each load calls onError at once, inside the call, and never delivers an ad, whereas the SDK
     * requests one and answers later.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        listener.onError(NO_AD, NO_AD_MESSAGE);
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        listener.onError(NO_AD, NO_AD_MESSAGE);
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        listener.onError(NO_AD, NO_AD_MESSAGE);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        listener.onError(NO_AD, NO_AD_MESSAGE);
    }

    public interface SplashAdListener {
        void onError(int code, String message);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }
}
