/*
 * Adapts a Yandex banner to the unified banner contract. load reads the width and height from the
 * request's JSON, creates a BannerAdView for the application context, and maps that pair to one of
 * two fixed Yandex sizes; any other pair fails the load. The view gets a YandexBannerLoadCallback
 * holding the view and size, which reports the view with that size's dimensions when Yandex
 * signals a load. onDestroy destroys the view and clears the field.
 */
package com.appodeal.ads.adapters.yandex.banner;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.dynamicanimation.animation.v6cOoX;

import com.appodeal.ads.adapters.yandex.YandexNetwork;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedBanner;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdView;

public final class YandexBannerAdapter extends UnifiedBanner<YandexNetwork.RequestParams> {

    public BannerAdView bannerView;

    @Override
    public void load(@NonNull ContextProvider contextProvider,
                     @NonNull UnifiedBannerParams params,
                     @NonNull YandexNetwork.RequestParams requestParams,
                     @NonNull UnifiedBannerCallback callback) {
        // Missing keys default to 728x90. For example, JSON without width and height, with
        // needLeaderBoard false, matches neither branch and fails with IncorrectAdunit.
        int adWidth = requestParams.jsonData.optInt("width", 728);
        int adHeight = requestParams.jsonData.optInt("height", 90);
        Context context = contextProvider.getApplicationContext();
        // The view is created and stored before the size check, so after a rejected size
        // bannerView still holds an unloaded view that onDestroy will destroy.
        bannerView = new BannerAdView(context);
        bannerView.setAdUnitId(requestParams.yandexKey);

        AdSize adSize;
        // 728x90 requires both the exact numbers and a leaderboard-capable context, while 320x50
        // is accepted regardless. A 728x90 request where needLeaderBoard is false, or a 300x250
        // request, goes to failure.
        if (params.needLeaderBoard(context) && adWidth == 728 && adHeight == 90) {
            adSize = AdSize.BANNER_728x90;
        } else if (adWidth == 320 && adHeight == 50) {
            adSize = AdSize.BANNER_320x50;
        } else {
            // The return stops the size, listener and loadAd steps, so a failed load never
            // requests an ad.
            callback.onAdLoadFailed(LoadingError.IncorrectAdunit);
            return;
        }
        bannerView.setAdSize(adSize);
        // The listener is attached before loadAd so that no load event is missed.
        bannerView.setBannerAdEventListener(new YandexBannerLoadCallback(callback, bannerView, adSize));

        bannerView.loadAd(requestParams.adRequest);
    }

    @Override
    public void onDestroy() {
        // The null check keeps repeated onDestroy calls harmless, because the field is cleared
        // after the first call.
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }

    /**
     * Static, so it gets the view and size through its constructor; the callback goes to the
     * superclass constructor and is read back from the inherited KljgHN field, cast to
     * UnifiedBannerCallback.
     */
    public static final class YandexBannerLoadCallback extends v6cOoX {
        @Nullable
        public final BannerAdView view;
        @Nullable
        public final AdSize adSize;

        public YandexBannerLoadCallback(UnifiedBannerCallback callback, @Nullable BannerAdView view, @Nullable AdSize adSize) {
            super(callback);
            this.view = view;
            this.adSize = adSize;
        }

        @Override
        public void onAdLoaded() {
            // Both fields are declared nullable; if either is null, a successful Yandex load is
            // still reported as IncorrectAdunit.
            if (view != null && adSize != null) {
                ((UnifiedBannerCallback) KljgHN).onAdLoaded(view, adSize.getWidth(), adSize.getHeight());
            } else {
                ((UnifiedBannerCallback) KljgHN).onAdLoadFailed(LoadingError.IncorrectAdunit);
            }
        }
    }

}
