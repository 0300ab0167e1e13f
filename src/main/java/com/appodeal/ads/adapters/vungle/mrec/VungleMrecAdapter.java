/*
 * Adapts a Vungle medium-rectangle ad to the unified MREC contract, following the banner path but
 * with the fixed VUNGLE_MREC size. load builds an f request with the mute flag and that size, and
 * passes it to g.AXO7PB with an inner callback. The callback's onAdViewLoaded stores the m1 view
 * in mrecView and reports it as loaded. onShow and onHide act on mrecView only once it is set, and
 * onDestroy tears it down and clears it.
 */
package com.appodeal.ads.adapters.vungle.mrec;

import androidx.annotation.NonNull;

import com.appodeal.ads.adapters.vungle.VungleBaseAdListener;
import com.appodeal.ads.adapters.vungle.VungleNetwork;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.unified.UnifiedMrec;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.vungle.warren.AdConfig;
import com.vungle.warren.f;
import com.vungle.warren.g;
import com.vungle.warren.m1;

public final class VungleMrecAdapter extends UnifiedMrec<VungleNetwork.RequestParams> {

    public m1 mrecView;

    @Override
    public void load(@NonNull ContextProvider contextProvider,
                     @NonNull UnifiedMrecParams params,
                     @NonNull VungleNetwork.RequestParams requestParams,
                     @NonNull UnifiedMrecCallback callback) {
        String placementId = requestParams.placementId;
        f request = new f();
        Boolean isMuted = requestParams.isMuted;
        // Null is treated as muted; only an explicit false yields false here.
        request.NHQKy6(isMuted == null || isMuted);
        // The size is fixed, so no leaderboard check is made and no application context is
        // fetched.
        request.v6cOoX(AdConfig.AdSize.VUNGLE_MREC);
        g.AXO7PB(placementId, request, new VungleMrecLoadCallback(callback, placementId, request));
    }

    @Override
    public void onHide() {
        super.onHide();
        // Skipped while mrecView is still null, which is before the load callback has run or after
        // onDestroy.
        if (mrecView != null) {
            mrecView.setAdVisibility(false);
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        if (mrecView != null) {
            // As in the banner adapter, v6cOoX runs before visibility is switched on.
            mrecView.v6cOoX();
            mrecView.setAdVisibility(true);
        }
    }

    @Override
    public void onDestroy() {
        // Teardown mirrors the banner adapter: hide, AXO7PB(true), set e, clear j, then null the
        // field so later lifecycle calls do nothing.
        if (mrecView != null) {
            mrecView.setAdVisibility(false);
            mrecView.AXO7PB(true);
            mrecView.e = true;
            mrecView.j = null;
            mrecView = null;
        }
    }

    public final class VungleMrecLoadCallback extends VungleBaseAdListener<UnifiedMrecCallback> {
        public VungleMrecLoadCallback(UnifiedMrecCallback callback, String placementId, f request) {
            super(callback, placementId, request);
        }

        @Override
        public void onAdViewLoaded(@NonNull m1 view, @NonNull AdConfig.AdSize adSize) {
            mrecView = view;
            // Only the view is passed on; the adSize argument is ignored, unlike in the banner
            // adapter, which reports dimensions.
            callback.onAdLoaded(view);
        }
    }

}
