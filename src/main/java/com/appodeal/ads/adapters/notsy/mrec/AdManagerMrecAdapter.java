/*
 * Reuses the inherited AdMob MREC adapter but supplies an Ad Manager view, so its loading flow
 * runs against AdManagerAdView.
 */
package com.appodeal.ads.adapters.notsy.mrec;

import android.content.Context;

import androidx.annotation.NonNull;

import com.appodeal.ads.adapters.admob.mrec.UnifiedAdmobMrec;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class AdManagerMrecAdapter extends UnifiedAdmobMrec {

    @NonNull
    @Override
    public BaseAdView createAdView(@NonNull Context context) {
        return new AdManagerAdView(context);
    }
}
