/*
 * Starts VideoActivity and PickerActivity in Robolectric with the extras their callers put in,
 * then checks what each does with them. The video test reads the URL the WebView was last asked to
 * load and fetches that URL from the BackendServer at Hosts.base. The picker test answers the
 * image pick the activity launches and checks the result the activity finishes with.
 */
package ru.lanvirio.book

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import config.Hosts
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lanvirio.ui.activities.PickerActivity
import ru.lanvirio.ui.activities.redesign.VideoActivity

/** The older full-screen video and image pick activities, started by explicit intents as their callers start them. */
@RunWith(RobolectricTestRunner::class)
class OlderVideoAndPickerTest {
    private val server = BackendServer.start().also { Hosts.base = it.url }
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    @Test
    fun theVideoPageLoadsTheEmbedAddressThroughHosts() {
        val intent = Intent(app, VideoActivity::class.java).putExtra("VIDEO_URL", "alg7n2").putExtra("START_TIME", "15")
        val activity = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        // The WebView's shadow records the requested address. Here the id "alg7n2" and the
        // START_TIME "15" become server.url + "/embed/alg7n2?start=15".
        val loaded = shadowOf(activity.binding.wvVideoBrowser).lastLoadedUrl
        assertEquals("${server.url}/embed/alg7n2?start=15", loaded)
        // Fetching the address from the server checks that it serves the embed path for this id.
        assertTrue(URL(loaded).readText().contains("alg7n2"))
    }

    @Test
    fun thePickerHandsBackThePickedImageUnderTheKeyItsCallerReads() {
        val intent = Intent(app, PickerActivity::class.java).putExtra("bookId", 2).putExtra("position", 0)
        val activity = Robolectric.buildActivity(PickerActivity::class.java, intent).setup().get()
        // setup() alone launches the pick, without any action by the test.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        val image = Uri.parse("content://media/external/images/media/5")
        // The chosen image's uri is handed back as the pick's data.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(image, shadowOf(activity).resultIntent.data)
        // The bookId from the starting intent comes back with the image; position is not checked.
        assertEquals(2, shadowOf(activity).resultIntent.getIntExtra("bookId", 0))
    }
}
