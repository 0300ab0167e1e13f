/*
 * Adapts a Vungle banner to the unified banner contract. load builds an f request carrying the
 * mute flag and a banner or leaderboard size, then passes it with the placement id and an inner
 * load callback to g.AXO7PB. When that callback's onAdViewLoaded fires, it stores the delivered m1
 * view in bannerView, and onShow, onHide and onDestroy act on that field. Until a view arrives,
 * onShow and onHide do only their superclass calls.
 */
package com.appodeal.ads.adapters.vungle.banner;

import android.content.Context;

import androidx.annotation.NonNull;

import com.appodeal.ads.adapters.vungle.VungleBaseAdListener;
import com.appodeal.ads.adapters.vungle.VungleNetwork;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.unified.UnifiedBanner;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.vungle.warren.AdConfig;
import com.vungle.warren.f;
import com.vungle.warren.g;
import com.vungle.warren.m1;

public final class VungleBannerAdapter extends UnifiedBanner<VungleNetwork.RequestParams> {

    public m1 bannerView;

    @Override
    public void load(@NonNull ContextProvider contextProvider,
                     @NonNull UnifiedBannerParams params,
                     @NonNull VungleNetwork.RequestParams requestParams,
                     @NonNull UnifiedBannerCallback callback) {
        String placementId = requestParams.placementId;
        Context context = contextProvider.getApplicationContext();
        f request = new f();
        Boolean isMuted = requestParams.isMuted;
        // A null isMuted counts as muted, so only an explicit false reaches NHQKy6 as false: null
        // gives true, Boolean.TRUE gives true, Boolean.FALSE gives false.
        request.NHQKy6(isMuted == null || isMuted);
        // The leaderboard size is chosen only when params.needLeaderBoard reports true for the
        // application context; otherwise the standard BANNER size goes into the request.
        request.v6cOoX(params.needLeaderBoard(context) ? AdConfig.AdSize.BANNER_LEADERBOARD : AdConfig.AdSize.BANNER);
        // The load callback is given the same placement id and request object that the load is
        // started with.
        g.AXO7PB(placementId, request, new VungleBannerLoadCallback(callback, placementId, request));
    }

    @Override
    public void onHide() {
        super.onHide();
        // bannerView is null before onAdViewLoaded runs and after onDestroy, so visibility changes
        // in those windows are skipped.
        if (bannerView != null) {
            bannerView.setAdVisibility(false);
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        if (bannerView != null) {
            // v6cOoX is called on the view each time, before the view is marked visible again.
            bannerView.v6cOoX();
            bannerView.setAdVisibility(true);
        }
    }

    @Override
    public void onDestroy() {
        // Teardown hides the view, calls AXO7PB(true), sets its e flag and clears j, then drops
        // the reference so later show or hide calls become no-ops.
        if (bannerView != null) {
            bannerView.setAdVisibility(false);
            bannerView.AXO7PB(true);
            bannerView.e = true;
            bannerView.j = null;
            bannerView = null;
        }
    }

    /**
     * Declared as an inner, non-static class so that onAdViewLoaded can write the enclosing
     * adapter's bannerView field.
     */
    public final class VungleBannerLoadCallback extends VungleBaseAdListener<UnifiedBannerCallback> {
        public VungleBannerLoadCallback(UnifiedBannerCallback callback, String placementId, f request) {
            super(callback, placementId, request);
        }

        @Override
        public void onAdViewLoaded(@NonNull m1 view, @NonNull AdConfig.AdSize adSize) {
            bannerView = view;
            // The reported width and height come from the adSize passed along with the view, not
            // from measuring the view.
            callback.onAdLoaded(view, adSize.getWidth(), adSize.getHeight());
        }
    }

}
