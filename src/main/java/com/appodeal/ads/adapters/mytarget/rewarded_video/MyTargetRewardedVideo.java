/*
 * Wraps a myTarget RewardedAd as an Appodeal rewarded ad. The ad is created, targeted and started
 * by load, shown by show, and released by onDestroy. All three methods share the ad field.
 */
package com.appodeal.ads.adapters.mytarget.rewarded_video;

import android.app.Activity;

import com.appodeal.ads.adapters.mytarget.MyTargetNetwork;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.my.target.ads.RewardedAd;

public final class MyTargetRewardedVideo extends UnifiedRewarded<MyTargetNetwork.RequestParams> {

    /**
     * Null until load runs and again after onDestroy; show checks it to decide between showing and
     * failing.
     */
    public RewardedAd ad;


    @Override
    public void load(ContextProvider contextProvider, UnifiedRewardedParams load, MyTargetNetwork.RequestParams requestParam, UnifiedRewardedCallback callback) {
        ad = new RewardedAd(requestParam.myTargetSlot, contextProvider.getApplicationContext());
        // Targeting is written into the ad's custom params before load(), so the request carries
        // it.
        requestParam.applyTargeting(ad.getCustomParams());
        ad.setListener(new RewardedAdListener(callback));
        ad.load();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void show(Activity activity, UnifiedRewardedCallback callback) {
        // A show before load, or after destroy, is reported through the callback instead of
        // throwing.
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
            // Clearing the field makes a second onDestroy do nothing and makes a later show report
            // a failure.
            ad = null;
        }
    }
}
