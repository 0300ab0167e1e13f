/*
 * Opens the profile screen in the full app, taps the agreement item and finds the WebView in the
 * activity's view tree. The shadow WebView only records the URL it was asked to load, so the page
 * itself is fetched separately from the server. The test then feeds the WebView's client a link to
 * another host and presses back to return to the profile destination.
 */
package web

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.BackendServer
import config.Hosts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorvolor.gdz_ru.core.MainActivity
import ru.lorvolor.gdz_ru.navigation.Endpoint
import ru.lorvolor.gdz_ru.open

/** The profile's agreement link opens the web screen: it loads the agreement's page (from the stand-in) in a WebView that keeps every link inside it; back leaves it. */
@RunWith(RobolectricTestRunner::class)
class WebScreenTest {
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
     * Depth-first list of a view and all its descendants, root first.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theAgreementOpensInTheWebScreenAndLinksStayThere() {
        val nav = app.open(Endpoint.ProfileRoute)
        app.onNodeWithText("Пользовательское соглашение").performClick()
        app.waitForIdle()
        // single() fails unless the web screen put exactly one WebView on screen.
        val web = views(app.activity.window.decorView).filterIsInstance<WebView>().single()
        // The page comes from the stand-in, as every host the code names.
        assertEquals("${server.url}/apps/agreement.html", shadowOf(web).lastLoadedUrl)
        // A real HTTP GET from the test thread, checking that the server serves the agreement page
        // at that URL.
        assertTrue(java.net.URL(shadowOf(web).lastLoadedUrl).readText().contains("<h1>Пользовательское соглашение</h1>"))

        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://example.org/other.html")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // False from shouldOverrideUrlLoading lets the WebView load the link itself instead of
        // handing it elsewhere.
        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))

        // Back goes through the dispatcher on the UI thread, as a system back press would.
        app.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        app.runOnIdle { assertEquals(Endpoint.ProfileRoute::class.qualifiedName, nav.navController.currentDestination?.route) }
    }
}
