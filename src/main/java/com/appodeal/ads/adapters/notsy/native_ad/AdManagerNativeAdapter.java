/*
 * Binds the inherited AdMob native adapter to AdManagerAdRequest requests, adding no code.
 */
package com.appodeal.ads.adapters.notsy.native_ad;

import com.appodeal.ads.adapters.admob.native_ad.UnifiedAdmobNative;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public final class AdManagerNativeAdapter extends UnifiedAdmobNative<AdManagerAdRequest> {
}
