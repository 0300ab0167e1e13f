/*
 * Loads a Unity Ads banner for the unified banner slot. load picks a size, builds a BannerView on
 * the current top activity and relays its events through a UnityAdsListener that wraps the
 * callback. The application context saved by load is shared with onError and onImpression, which
 * report missed and counted impressions to UnityadsNetwork, and onDestroy releases the view.
 */
package com.appodeal.ads.adapters.unityads.banner;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.appodeal.ads.adapters.unityads.UnityAdsAdapter;
import com.appodeal.ads.adapters.unityads.UnityAdsListener;
import com.appodeal.ads.adapters.unityads.UnityadsNetwork;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedBanner;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public final class UnityAdsBannerAdapter extends UnifiedBanner<UnityadsNetwork.RequestParams> implements UnityAdsAdapter {

    /**
     * Set only when load finds an activity; stays null after a load without one and is cleared
     * again by onDestroy.
     */
    public BannerView bannerView;
    /**
     * Application context from the latest load; onError and onImpression skip all tracking while
     * it is still null, i.e. before load runs.
     */
    public Context context;
    /**
     * Becomes true on the first impression and is never reset, so later impressions are not
     * counted again and later errors are no longer reported as missed.
     */
    public boolean impressionTracked = false;

    @Override
    public void load(@NonNull ContextProvider contextProvider,
                     @NonNull UnifiedBannerParams params,
                     @NonNull UnityadsNetwork.RequestParams unityRequestParams,
                     @NonNull UnifiedBannerCallback callback) throws Exception {
        context = contextProvider.getApplicationContext();
        int width;
        int height;
        // A leaderboard slot gets 728x90; every other case gets 320x50.
        if (params.needLeaderBoard(context)) {
            width = 728;
            height = 90;
        } else {
            width = 320;
            height = 50;
        }
        UnityBannerSize unityBannerSize = new UnityBannerSize(width, height);
        Activity activity = (Activity) contextProvider.getTopActivityFlow().getValue();
        // BannerView is built on an Activity, so with no top activity the load fails at once with
        // InternalError and no view is created.
        if (activity != null) {
            bannerView = new BannerView(activity, unityRequestParams.placementId, unityBannerSize);
            bannerView.setListener(new UnityAdsListener(callback));
            bannerView.load();
        } else {
            callback.onAdLoadFailed(LoadingError.InternalError);
        }
    }

    @Override
    public void onDestroy() {
        if (bannerView != null) {
            bannerView.destroy();
            // Clearing the reference makes a repeated onDestroy a no-op.
            bannerView = null;
        }
    }

    @NonNull
    @Override
    public String getName() {
        return "banner";
    }

    @Override
    public void onError(@NonNull LoadingError error) {
        super.onError(error);
        // Each error that arrives before the first tracked impression adds one missed impression;
        // two such errors add two.
        if (!impressionTracked && context != null) {
            UnityadsNetwork.trackMissedImpressionOrdinal(context, 1);
        }
    }

    @Override
    public void onImpression() {
        super.onImpression();
        if (!impressionTracked && context != null) {
            impressionTracked = true;
            UnityadsNetwork.trackImpressionAdCount(context, 1);
        }
    }
}
