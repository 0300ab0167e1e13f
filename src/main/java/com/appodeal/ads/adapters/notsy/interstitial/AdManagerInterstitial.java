/*
 * Loads Google Ad Manager interstitials through the AdMob interstitial adapter. load creates a
 * fresh container and starts AdManagerInterstitialAd.load with the key and request. It passes a
 * callback that fills that container on success. On failure, the callback logs the error and maps
 * it with UnifiedAdmobNetwork.mapError.
 */
package com.appodeal.ads.adapters.notsy.interstitial;

import com.appodeal.ads.adapters.admob.interstitial.UnifiedAdmobInterstitial;
import com.appodeal.ads.adapters.admob.unified.UnifiedAdContainer;
import com.appodeal.ads.adapters.admob.unified.UnifiedAdmobNetwork;
import com.appodeal.ads.adapters.admob.unified.UnifiedAdmobRequestParams;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public final class AdManagerInterstitial extends UnifiedAdmobInterstitial {

    @Override
    public void load(
            ContextProvider contextProvider,
            UnifiedInterstitialParams params,
            UnifiedAdmobRequestParams extraParams,
            UnifiedInterstitialCallback callback) {
        // A new container for every load keeps a previous load's ad out of this request; only the
        // callback below fills it.
        unifiedAdContainer = new UnifiedAdContainer<>();
        // extraParams.request must be an AdManagerAdRequest; any other request type throws
        // ClassCastException before the load starts.
        AdManagerInterstitialAd.load(
                contextProvider.getApplicationContext(),
                extraParams.key,
                (AdManagerAdRequest) extraParams.request,
                new AdManagerInterstitialLoadCallback(callback, unifiedAdContainer)
        );
    }

    /**
     * Static so it holds no reference to the adapter, only the callback and container passed in.
     */
    public static final class AdManagerInterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
        public final UnifiedInterstitialCallback callback;
        public final UnifiedAdContainer<AdManagerInterstitialAd> container;

        public AdManagerInterstitialLoadCallback(UnifiedInterstitialCallback callback, UnifiedAdContainer<AdManagerInterstitialAd> container) {
            this.callback = callback;
            this.container = container;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // The error is logged only when one is present. mapError still receives the value even
            // if it is null.
            if (loadAdError != null) {
                callback.printError(loadAdError.getMessage(), loadAdError.getCode());
            }
            callback.onAdLoadFailed(UnifiedAdmobNetwork.mapError(loadAdError));
        }

        @Override
        public void onAdLoaded(AdManagerInterstitialAd ad) {
            super.onAdLoaded(ad);
            // The ad is stored before the callback is notified, so it is already in the container
            // when onAdLoaded runs.
            container.setAd(ad);
            callback.onAdLoaded();
        }
    }
}
