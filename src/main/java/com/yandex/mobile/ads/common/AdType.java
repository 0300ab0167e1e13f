/*
 * Lists the ad formats the SDK distinguishes, and exposes them as one list built from values()
 * once and returned to every caller.
 */
package com.yandex.mobile.ads.common;

import unnamed.ArrayEnumEntryList;
import unnamed.EnumEntryList;

public enum AdType {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE,
    APP_OPEN_AD,
    RETAIL_MEDIA;

    private static final EnumEntryList entries = new ArrayEnumEntryList<>(values());

    public static EnumEntryList<AdType> getEntries() {
        return entries;
    }
}
