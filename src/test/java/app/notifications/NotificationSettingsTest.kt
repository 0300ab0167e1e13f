/*
 * Checks the notification settings screen through MainActivity under a Compose rule. BackendServer
 * is started and Hosts.base is set while the test instance is built, before the rule launches the
 * activity. The channel list is read straight from NotificationViewModel on the current back stack
 * entry, while clicks go through the UI, and the intents they start are read from the
 * application's shadow. The first test turns a channel off through NotificationManager, recreates
 * the activity and expects the model to report that channel disabled. The second disables all
 * notifications and expects the screen to lead to the app's notification settings.
 */
package app.notifications

import android.app.NotificationManager
import android.provider.Settings
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.notifications.settings.NotificationChannelModel
import app.notifications.settings.NotificationViewModel
import backend.BackendServer
import config.Hosts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorvolor.gdz_ru.core.MainActivity
import ru.lorvolor.gdz_ru.navigation.Endpoint
import ru.lorvolor.gdz_ru.navigation.GdzNavController
import ru.lorvolor.gdz_ru.open

/** Notification settings: the app's channels with their switches; a switch leads to its channel's system settings. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    private val server = BackendServer.start().also { Hosts.base = it.url }

    @get:Rule
    val app = createAndroidComposeRule<MainActivity>()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    /**
     * Gets the NotificationViewModel scoped to the current back stack entry, the same instance the
     * open screen uses; the !! fails if the back stack is empty.
     */
    private fun GdzNavController.channels() =
        ViewModelProvider(navController.currentBackStackEntry!!)[NotificationViewModel::class.java].state.value.notificationChannels

    /** As the signed-in profile's "Уведомления" entry does. */
    private fun openFromTheProfile() = app.open(Endpoint.NotificationsRoute)

    @Test
    fun aChannelTurnedOffStaysOffAfterARestart() {
        var nav = openFromTheProfile()
        val on = listOf(
            NotificationChannelModel("gdz_ru.ad", "Объявления на homework.example", true),
            NotificationChannelModel("gdz_ru.internal", "Предложения сервиса", true),
        )
        assertEquals(on, nav.channels().sortedBy { it.id })

        // The switch on the channel's row.
        val row = app.onNodeWithText("Предложения сервиса").fetchSemanticsNode().boundsInRoot
        // The switch has no text of its own. It is found as the only clickable node whose vertical
        // centre falls within the channel row's bounds; single throws if zero or several nodes
        // match.
        val switch = app.onAllNodes(hasClickAction()).fetchSemanticsNodes().single { it.boundsInRoot.center.y in row.top..row.bottom }
        app.onNode(SemanticsMatcher("the switch") { it.id == switch.id }).performClick()
        val settings = shadowOf(app.activity.application).nextStartedActivity
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, settings.action)
        assertEquals("gdz_ru.internal", settings.getStringExtra(Settings.EXTRA_CHANNEL_ID))
        // There the user turns the channel off; the system keeps that.
        val manager = app.activity.getSystemService(NotificationManager::class.java)!!
        manager.getNotificationChannel("gdz_ru.internal").importance = NotificationManager.IMPORTANCE_NONE

        // Recreating the activity drops the old screen state, so the screen is opened again and
        // the channel state is read afresh through the new nav.
        app.activityRule.scenario.recreate()
        nav = openFromTheProfile()
        app.onNodeWithText("Предложения сервиса").assertExists()
        // Only the second channel changes, to disabled; both lists are sorted by id so the order
        // the system returns does not matter.
        assertEquals(listOf(on[0], on[1].copy(enabled = false)), nav.channels().sortedBy { it.id })
    }

    @Test
    fun withNotificationsOffTheScreenSaysSoAndLeadsToTheAppsSettings() {
        shadowOf(app.activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        openFromTheProfile()
        app.onNodeWithText("Уведомления выключены в настройках телефона").assertExists()
        app.onNodeWithText("Настройки уведомлений").performClick()
        val settings = shadowOf(app.activity.application).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.activity.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
