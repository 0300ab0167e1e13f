/*
 * Loads and shows a Unity Ads video placement through the static UnityAds API. load stores the
 * placement id and requests it with a load listener, and show reuses that id with a
 * UnityAdsListener around the callback. show counts one impression with UnityadsNetwork before
 * asking Unity Ads to display, so the count is taken on every show call, whatever playback then
 * does.
 */
package com.appodeal.ads.adapters.unityads.video;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.appodeal.ads.adapters.unityads.UnityAdsAdapter;
import com.appodeal.ads.adapters.unityads.UnityAdsListener;
import com.appodeal.ads.adapters.unityads.UnityAdsLoadListener;
import com.appodeal.ads.adapters.unityads.UnityadsNetwork;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.unified.UnifiedVideo;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public final class UnityAdsVideoAdapter extends UnifiedVideo<UnityadsNetwork.RequestParams> implements UnityAdsAdapter {

    /**
     * Written by load and read by show, so load must run first for show to target the right
     * placement.
     */
    public String placementId;

    @Override
    public void load(@NonNull ContextProvider contextProvider,
                     @NonNull UnifiedVideoParams params,
                     @NonNull UnityadsNetwork.RequestParams unityRequestParams,
                     @NonNull UnifiedVideoCallback callback) throws Exception {
        placementId = unityRequestParams.placementId;
        UnityAds.load(placementId, new UnityAdsLoadListener(callback));
    }

    @Override
    public void show(@NonNull Activity activity, @NonNull UnifiedVideoCallback callback) {
        UnityadsNetwork.trackImpressionAdCount(activity.getApplicationContext(), 1);
        UnityAds.show(activity, placementId, new UnityAdsShowOptions(), new UnityAdsListener(callback));
    }

    @Override
    public void onDestroy() {

    }

    @NonNull
    @Override
    public String getName() {
        return "defaultVideoAndPictureZone";
    }
}
