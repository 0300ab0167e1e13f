/*
 * Turns a batch of myTarget native ads into Appodeal native ads. For each ad in the list it
 * attaches a NativeAdEventListener built from the shared factory, callback and params. Only ads
 * that carry a banner are converted through MyTargetNativeAdFactory and reported as loaded. Any
 * exception in the batch is reported as an internal load error.
 */
package com.appodeal.ads.adapters.mytarget.native_ad;

import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeAdLoader;

import java.util.Iterator;
import java.util.List;

public final class NativeAdLoadListener2 implements NativeAdLoader.OnLoad {

    public final MyTargetNativeAdFactory factory;
    public final UnifiedNativeCallback callback;
    public final UnifiedNativeParams params;

    public NativeAdLoadListener2(
            MyTargetNativeAdFactory factory,
            UnifiedNativeCallback callback,
            UnifiedNativeParams params
    ) {
        this.factory = factory;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onLoad(List<NativeAd> list) {
        UnifiedNativeParams params = this.params;
        MyTargetNativeAdFactory factory = this.factory;
        UnifiedNativeCallback callback = this.callback;
        try {
            Iterator<NativeAd> it = list.iterator();
            while (it.hasNext()) {
                NativeAd ad = it.next();
                // Each ad gets its own event listener before the banner check, so ads that are
                // skipped still have one attached.
                ad.setListener(new NativeAdEventListener(factory, callback, params));
                // Ads without a banner are skipped with no callback. An empty list, or a list
                // where no ad has a banner, produces no callback at all.
                if (ad.getBanner() != null){
                    callback.onAdLoaded(MyTargetNativeAdFactory.createNativeAd(factory, params, ad));
                }
            }
        } catch (Exception e) {
            // This also catches a null list, because iterator() then throws. Ads reported before
            // the failure stay reported, and the failure is signalled afterwards.
            callback.onAdLoadFailed(LoadingError.InternalError);
        }
    }
}
