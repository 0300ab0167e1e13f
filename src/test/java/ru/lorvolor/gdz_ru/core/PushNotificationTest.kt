/*
 * Drives the app's messaging service directly with hand-built RemoteMessage bundles under
 * Robolectric. It then reads what the shadow NotificationManager recorded and fires each
 * notification's content intent to see which activity starts and with which extras. Each test
 * first launches MainActivity and resolves AdCategories from Koin, so the app has started and its
 * channels exist before any message arrives. The server field and tearDown bracket every test:
 * Hosts.base points at a fresh server while the test runs, and afterwards it is cleared and Koin
 * is stopped.
 */
package ru.lorvolor.gdz_ru.core

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.notifications.AdCategories
import backend.BackendServer
import com.gdz_ru.R
import com.google.firebase.messaging.RemoteMessage
import config.Hosts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push message with a title and a body becomes a notification in its channel; tapping it opens the app with the data. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    /**
     * Built as the instance is made; JUnit makes a new instance per test, so each test gets its
     * own server and URL.
     */
    private val server = BackendServer.start().also { Hosts.base = it.url }

    @After
    fun tearDown() {
        // Koin is global, and starting an already started Koin throws, so it is stopped here to
        // let the next test's application start it again.
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    @Test
    fun aPushMessageIsShownAndOpensTheApp() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The app's channels (the notification settings' categories) exist once the app has made them.
        GlobalContext.get().get<AdCategories>()
        // create() runs the service's onCreate; the test then calls onMessageReceived itself, so
        // no Firebase delivery is involved.
        val service = Robolectric.buildService(GdzNotificationService::class.java).create().get()

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // With gcm.n.e set to 1, RemoteMessage treats the gcm.notification keys as a
            // notification part, so getNotification gives the title, body and channel, while the
            // plain book_id key stays in the data map.
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Новые решебники")
            putString("gcm.notification.body", "Добавили учебники 7 класса")
            putString("gcm.notification.android_channel_id", "gdz_ru.internal")
            putString("google.sent_time", "1700000000123")
            putString("book_id", "3")
        }))
        // A message without a notification part (data only), or without a channel, shows nothing.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("book_id", "4") }))
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Без канала")
            putString("gcm.notification.body", "Не показывается")
        }))

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // single() fails on zero or several notifications, so this also proves that the two later
        // messages posted nothing.
        val shown = manager.allNotifications.single()
        assertEquals("gdz_ru.internal", shown.channelId)
        assertEquals("Новые решебники", shown.extras.getString("android.title"))
        assertEquals("Добавили учебники 7 класса", shown.extras.getString("android.text"))
        assertEquals(R.drawable.notification, shown.smallIcon.resId)

        // Robolectric records the activity start that the pending intent makes;
        // nextStartedActivity takes it off that record and gives null when nothing started.
        shown.contentIntent.send()
        val opened = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals("3", opened.getStringExtra("book_id"))
    }

    @Test
    fun eachOfTwoPushMessagesOpensWithItsOwnData() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        GlobalContext.get().get<AdCategories>()
        val service = Robolectric.buildService(GdzNotificationService::class.java).create().get()
        for ((time, book) in listOf("1700000000123" to "3", "1700000060123" to "5")) service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Новые решебники")
            putString("gcm.notification.body", "Книга $book")
            putString("gcm.notification.android_channel_id", "gdz_ru.internal")
            putString("google.sent_time", time)
            putString("book_id", book)
        }))

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        val opened = shown.map { it.contentIntent.send(); shadowOf(app).nextStartedActivity.getStringExtra("book_id") }
        // Pairs each notification's text with the book its tap delivers, so two notifications that
        // both opened the same book would fail here.
        assertEquals(shown.map { it.extras.getString("android.text")!!.removePrefix("Книга ") }, opened)
        assertEquals(setOf("3", "5"), opened.toSet())
    }
}
