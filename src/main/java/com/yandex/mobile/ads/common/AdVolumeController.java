/*
 * Singleton that writes the ad volume level and mute flag into the VolumeSettings object obtained
 * from SdkComponents. Each write holds that object's lock.
 */
package com.yandex.mobile.ads.common;

import unnamed.RangeUtils;

import yads.SdkComponents;
import yads.VolumeSettings;

public final class AdVolumeController {
    public static final AdVolumeController INSTANCE = new AdVolumeController();

    private AdVolumeController() {
    }

    public final void setVolume(float volume) {
        VolumeSettings settings = SdkComponents.INSTANCE.getVolumeSettings();
        // NaN volumes are ignored; other values are clamped to [0, 1]
        if (Float.isNaN(volume)) {
            return;
        }
        // Locking on settings.lock serialises this write with setMuted and any other code that
        // synchronises on the same object; for example, 1.5 is stored as 1.0 and -0.2 as 0.0.
        synchronized (settings.lock) {
            settings.volume = RangeUtils.coerceIn(volume, 0.0F, 1.0F);
        }
    }

    public final void setMuted(boolean mute) {
        VolumeSettings settings = SdkComponents.INSTANCE.getVolumeSettings();
        synchronized (settings.lock) {
            settings.muted = mute;
        }
    }
}
