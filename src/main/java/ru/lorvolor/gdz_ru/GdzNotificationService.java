/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. For each message it
 * derives a notification id from google.sent_time, copies the message's non-reserved string data
 * into extras of an intent that opens MainActivity, wraps it in a one-shot PendingIntent, and
 * builds a notification from the message's title, text and channel id, attaching the image from
 * its URL when that can be downloaded and decoded. The NotificationManager fetched in onCreate is
 * reused for every message.
 */
package ru.lorvolor.gdz_ru;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.gdz_ru.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import unnamed.c80;
import unnamed.gy8;
import unnamed.hk7;
import unnamed.sj7;
import unnamed.uj7;

public final class GdzNotificationService extends FirebaseMessagingService {
    /**
     * Assigned in onCreate, which the service lifecycle runs before any message callback, so
     * onMessageReceived uses it without a null check.
     */
    public NotificationManager notificationManager;

    @Override
    public final void onCreate() {
        super.onCreate();

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public final void onMessageReceived(gy8 remoteMessage) {
        Bundle bundle = remoteMessage.b;

        // Уведомление сообщения создаётся из его данных при первом обращении
        if (remoteMessage.d == null && hk7.k(bundle)) {
            remoteMessage.d = new gy8.a(new hk7(bundle));
        }
        gy8.a notification = remoteMessage.d;

        // If no notification content was built from the bundle, nothing is posted.
        if (notification == null) return;

        // The sent time may arrive as a Long or a numeric String; any other type, or a string that
        // fails to parse, falls back to 0.
        Object sentTimeValue = bundle.get("google.sent_time");
        long sentTime;
        if (sentTimeValue instanceof Long) {
            sentTime = (Long) sentTimeValue;
        } else if (sentTimeValue instanceof String) {
            try {
                sentTime = Long.parseLong((String) sentTimeValue);
            } catch (NumberFormatException e) {
                Log.w("FirebaseMessaging", "Invalid sent time: " + sentTimeValue);
                sentTime = 0L;
            }
        } else {
            sentTime = 0L;
        }
        // The cast keeps only the low 32 bits, so 4294967297L becomes 1; this id is both the
        // PendingIntent request code and the notification id.
        int id = (int) sentTime;

        // Данные сообщения без служебных ключей
        if (remoteMessage.c == null) {
            c80 dataMap = new c80<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        dataMap.put(key, stringValue);
                    }
                }
            }
            remoteMessage.c = dataMap;
        }
        Map<String, String> data = new HashMap<>(remoteMessage.c);

        // Создаём интент, запускающий основную активити
        Intent activityIntent = new Intent(this, MainActivity.class);
        // При его вызове убедимся, что не создаётся несколько (с одинаковыми данными) копий основной активити
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Добавляем в него данные уведомления
        for (Map.Entry<String, String> listItem: data.entrySet()) {
            activityIntent.putExtra(listItem.getKey(), listItem.getValue());
        }

        // The notification id is used as the request code, and FLAG_ONE_SHOT lets each pending
        // intent fire only once.
        PendingIntent pendingActivityIntent = PendingIntent.getActivity(
                this,
                id,
                activityIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        String title = notification.a;
        String text = notification.b;
        String channelId = notification.d;

        // A missing title, text or channel id ends processing here, before any image download is
        // attempted.
        if (title == null || text == null || channelId == null) return;

        String imageUrl = notification.c;
        Uri imageUri = imageUrl != null ? Uri.parse(imageUrl) : null;

        // Создаём и отображаем само уведомление
        uj7 builder = new uj7(this, channelId);
        builder.s.icon = R.drawable.ic_app_standard_monochrome;
        builder.e = uj7.b(title); // заголовок
        builder.f = uj7.b(text); // текст
        builder.c(true);
        builder.g = pendingActivityIntent;
        builder.j = 4;

        // A stream that BitmapFactory cannot decode also yields null, so both that and an
        // IOException fall through to the same text-only path.
        if (imageUri != null) {
            Bitmap image = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(imageUri.toString()).openConnection();
                connection.setDoInput(true);
                connection.connect();
                image = BitmapFactory.decodeStream(connection.getInputStream());
            } catch (IOException e) {
                // без изображения уведомление показывается как обычно
            }
            if (image != null) {
                builder.d(image);

                sj7 notificationStyle = new sj7();
                IconCompat bigPicture = new IconCompat(1);
                bigPicture.mObj1 = image;
                notificationStyle.b = bigPicture;
                builder.e(notificationStyle);
            }
        }
        // Posting under an id that is already shown replaces that notification, so two messages
        // whose sent times truncate to the same int share one slot.
        notificationManager.notify(id, builder.a());
    }

    @Override
    public final void e(String s) {

    }
}
