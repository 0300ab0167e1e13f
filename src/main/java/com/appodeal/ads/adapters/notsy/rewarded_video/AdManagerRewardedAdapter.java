/*
 * Binds the inherited AdMob rewarded adapter to AdManagerAdRequest requests, adding no code.
 */
package com.appodeal.ads.adapters.notsy.rewarded_video;

import com.appodeal.ads.adapters.admob.rewarded_video.UnifiedAdmobRewarded;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public final class AdManagerRewardedAdapter extends UnifiedAdmobRewarded<AdManagerAdRequest> {
}
