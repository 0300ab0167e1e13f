/*
 * Static wrappers around Android framework calls: creating and looking up notification channels,
 * abandoning an audio focus request, calling setAudioFocusRequest(0) on a given object and turning
 * off a view's default focus highlight. Each method forwards its arguments straight to the
 * framework, and no state is shared between them.
 */
package com.facebook.imagepipeline.nativecode;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.view.View;

import com.unity3d.services.ads.video.a;

public final class KljgHN {
    public static NotificationChannel AXO7PB(String id, String name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    /**
     * Looks up a fixed channel id rather than one passed in, and returns null when no channel with
     * that id exists.
     */
    public static NotificationChannel KljgHN(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void XiJZZc(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static void a(a player) {
        player.setAudioFocusRequest(0);
    }

    public static void aHUZQx(View view) {
        view.setDefaultFocusHighlightEnabled(false);
    }

    public static NotificationChannel b(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }
}
