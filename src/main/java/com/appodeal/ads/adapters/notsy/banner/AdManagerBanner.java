/*
 * Reuses the AdMob banner adapter but supplies an AdManagerAdView, so banners go through Google Ad
 * Manager.
 */
package com.appodeal.ads.adapters.notsy.banner;

import android.content.Context;

import com.appodeal.ads.adapters.admob.banner.UnifiedAdmobBanner;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class AdManagerBanner extends UnifiedAdmobBanner {

    @Override
    public BaseAdView createAdView(Context context) {
        return new AdManagerAdView(context);
    }

}
