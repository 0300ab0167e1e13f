/*
 * Loads and shows a Unity Ads rewarded placement through the static UnityAds API. load stores the
 * placement id and requests it with a load listener, and show reuses that id with a
 * UnityAdsListener around the callback. show counts one impression with UnityadsNetwork before
 * asking Unity Ads to display, so the count is taken on every show call, whatever playback then
 * does.
 */
package com.appodeal.ads.adapters.unityads.rewarded_video;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.appodeal.ads.adapters.unityads.UnityAdsAdapter;
import com.appodeal.ads.adapters.unityads.UnityAdsListener;
import com.appodeal.ads.adapters.unityads.UnityAdsLoadListener;
import com.appodeal.ads.adapters.unityads.UnityadsNetwork;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public final class UnityAdsRewardedAdapter extends UnifiedRewarded<UnityadsNetwork.RequestParams> implements UnityAdsAdapter {

    /**
     * Written by load and read by show, so load must run first for show to target the right
     * placement.
     */
    public String placementId;

    @Override
    public void load(@NonNull ContextProvider contextProvider,
                     @NonNull UnifiedRewardedParams params,
                     @NonNull UnityadsNetwork.RequestParams unityRequestParams,
                     @NonNull UnifiedRewardedCallback callback) throws Exception {
        placementId = unityRequestParams.placementId;
        UnityAds.load(placementId, new UnityAdsLoadListener(callback));
    }

    @Override
    public void show(@NonNull Activity activity, @NonNull UnifiedRewardedCallback callback) {
        UnityadsNetwork.trackImpressionAdCount(activity.getApplicationContext(), 1);
        UnityAds.show(activity, placementId, new UnityAdsShowOptions(), new UnityAdsListener(callback));
    }

    @Override
    public void onDestroy() {

    }

    @NonNull
    @Override
    public String getName() {
        return "rewardedVideoZone";
    }
}
