/*
 * Stateless value type whose instances all compare equal, with a constant hash code; toString
 * returns fixed text naming four ad unit identifier settings.
 */
package config;

public final class YandexAdsKeys {
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof YandexAdsKeys;
    }

    @Override
    public final int hashCode() {
        return 2019301792;
    }

    @Override
    public final String toString() {
        return "YandexAdsKeys(nativeAd=YOUR_NATIVE_AD_UNIT_ID, banner=YOUR_BANNER_AD_UNIT_ID, interstitial=YOUR_INTERSTITIAL_AD_UNIT_ID, rewarded=YOUR_REWARDED_AD_UNIT_ID)";
    }
}
