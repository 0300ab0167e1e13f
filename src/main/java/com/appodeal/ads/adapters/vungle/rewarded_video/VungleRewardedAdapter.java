/*
 * Loads and plays a Vungle rewarded ad through the static Vungle API by placement id, with no view
 * held. load stores the placement id, mute flag and a VungleFullscreenAdListener in fields that
 * show later reads, so show depends on load having run first. If the SDK already reports the
 * placement as playable, load signals success at once instead of requesting again.
 */
package com.appodeal.ads.adapters.vungle.rewarded_video;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.appodeal.ads.adapters.vungle.VungleFullscreenAdListener;
import com.appodeal.ads.adapters.vungle.VungleNetwork;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class VungleRewardedAdapter extends UnifiedRewarded<VungleNetwork.RequestParams> {

    /**
     * Created in load and handed to both loadAd and playAd, so load and playback events go to the
     * callback that was supplied at load time.
     */
    public VungleFullscreenAdListener listener;

    public String placementId;
    public Boolean muted;

    @Override
    public void load(@NonNull ContextProvider contextProvider,
                     @NonNull UnifiedRewardedParams params,
                     @NonNull VungleNetwork.RequestParams requestParams,
                     @NonNull UnifiedRewardedCallback callback) {
        placementId = requestParams.placementId;
        muted = requestParams.isMuted;
        listener = new VungleFullscreenAdListener(callback, placementId);
        if (Vungle.canPlayAd(placementId)) {
            callback.onAdLoaded();
        } else {
            Vungle.loadAd(placementId, listener);
        }
    }

    @Override
    public void show(@NonNull Activity activity, @NonNull UnifiedRewardedCallback callback) {
        // Playability is checked again at show time. When it is false, the callback passed to show
        // reports failure and playAd is never called.
        if (Vungle.canPlayAd(placementId)) {
            AdConfig adConfig = new AdConfig();
            // Unlike the banner path, a null muted leaves the AdConfig untouched instead of
            // forcing mute.
            if (muted != null) {
                adConfig.NHQKy6(muted);
            }
            // aHUZQx is applied to every config before play.
            adConfig.aHUZQx();
            Vungle.playAd(placementId, adConfig, listener);
        } else {
            callback.onAdShowFailed();
        }
    }

    /**
     * The adapter holds no view, only an id, a flag and a listener, so it has nothing to release.
     */
    @Override
    public void onDestroy() {
        //don't use
    }

}
