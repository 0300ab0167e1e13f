/*
 * Serves Appodeal video placements with a myTarget InterstitialAd. load builds and starts the ad
 * and routes its events to a VideoAdListener. show plays it, and onDestroy frees it. All three use
 * the single ad field.
 */
package com.appodeal.ads.adapters.mytarget.video;

import android.app.Activity;

import com.appodeal.ads.adapters.mytarget.MyTargetNetwork;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.unified.UnifiedVideo;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.my.target.ads.InterstitialAd;

public final class MyTargetVideo extends UnifiedVideo<MyTargetNetwork.RequestParams> {

    /**
     * Set by load and reset to null by onDestroy; show relies on it being non-null.
     */
    public InterstitialAd ad;

    @Override
    public void load(ContextProvider contextProvider, UnifiedVideoParams load, MyTargetNetwork.RequestParams requestParams, UnifiedVideoCallback callback) {
        ad = new InterstitialAd(requestParams.myTargetSlot, contextProvider.getApplicationContext());
        // Custom targeting must be applied before load() so it is sent with the request.
        requestParams.applyTargeting(ad.getCustomParams());
        ad.setListener(new VideoAdListener(callback));
        ad.load();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void show(Activity activity, UnifiedVideoCallback callback) {
        // With no loaded ad, the callback's show-failure path is used.
        if (ad != null) {
            ad.show();
        } else {
            callback.onAdShowFailed();
        }
    }

    @Override
    public void onDestroy() {
        if (ad != null) {
            ad.destroy();
            // Resetting to null keeps repeated destroy calls harmless and routes later show calls
            // to onAdShowFailed.
            ad = null;
        }
    }

}
