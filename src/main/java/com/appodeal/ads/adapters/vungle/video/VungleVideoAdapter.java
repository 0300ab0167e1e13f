/*
 * Loads and plays a Vungle non-rewarded video through the static Vungle API, in the same way as
 * the rewarded adapter. load saves the placement id, mute flag and a VungleFullscreenAdListener
 * for show to reuse, and reports success immediately if the placement can already play. show plays
 * the ad only while canPlayAd still holds true.
 */
package com.appodeal.ads.adapters.vungle.video;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.appodeal.ads.adapters.vungle.VungleFullscreenAdListener;
import com.appodeal.ads.adapters.vungle.VungleNetwork;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.unified.UnifiedVideo;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class VungleVideoAdapter extends UnifiedVideo<VungleNetwork.RequestParams> {

    /**
     * The same listener instance serves both loadAd and playAd, tying both phases to the callback
     * given to load.
     */
    public VungleFullscreenAdListener listener;

    public String placementId;
    public Boolean muted;

    @Override
    public void load(@NonNull ContextProvider contextProvider,
                     @NonNull UnifiedVideoParams params,
                     @NonNull VungleNetwork.RequestParams requestParams,
                     @NonNull UnifiedVideoCallback callback) {
        placementId = requestParams.placementId;
        muted = requestParams.isMuted;
        listener = new VungleFullscreenAdListener(callback, placementId);
        // An already playable placement skips a new loadAd request.
        if (Vungle.canPlayAd(placementId)) {
            callback.onAdLoaded();
        } else {
            Vungle.loadAd(placementId, listener);
        }
    }

    @Override
    public void show(@NonNull Activity activity, @NonNull UnifiedVideoCallback callback) {
        // If the ad can no longer play, failure goes to the show-time callback and playAd is
        // skipped.
        if (Vungle.canPlayAd(placementId)) {
            AdConfig adConfig = new AdConfig();
            // Null leaves the SDK default in place; only an explicit true or false reaches NHQKy6.
            if (muted != null) {
                adConfig.NHQKy6(muted);
            }
            adConfig.aHUZQx();
            Vungle.playAd(placementId, adConfig, listener);
        } else {
            callback.onAdShowFailed();
        }
    }

    /**
     * No view or other resource is kept, so there is nothing to tear down.
     */
    @Override
    public void onDestroy() {
        //don't use
    }

}
