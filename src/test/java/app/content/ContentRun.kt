/*
 * Shared helpers for the content tests. BackEnd is a JUnit rule that runs a local BackendServer
 * around each test and points Hosts at it; as the outer rule of a RuleChain it is up before the
 * activity starts. The ComposeTestRule extensions wait for text with a real-time limit of 20
 * seconds, find buttons by their place relative to some text, and click through the semantics
 * action. signIn and serveDownload act on the server and on the app's Koin-held repositories, so
 * they need the app and its Koin context to be running.
 */
package app.content

import android.app.DownloadManager
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.profile.model.PaidContentInfo
import app.profile.model.UserProfile
import app.result.LoadResult
import app.subscription2.PreferencesRepository
import backend.BackendServer
import config.Hosts
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import profile.repository.UserRepository

/** The stand-in back end for a test of the app: started before the activity, pointed at by config.Hosts. */
class BackEnd : TestRule {
    /**
     * Set in apply or restart before any test code runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var server: BackendServer

    override fun apply(base: Statement, description: org.junit.runner.Description) = object : Statement() {
        override fun evaluate() {
            server = BackendServer.start()
            Hosts.base = server.url
            // The finally block stops the server and resets Hosts even when the test throws, so a
            // failure does not leave a server running into the next test.
            try {
                base.evaluate()
            } finally {
                server.stop()
                Hosts.base = null
            }
        }
    }

    /** Stops the server and starts another one (on a new port), as when the back end comes back. */
    fun restart() {
        // The new server gets a new URL, so Hosts.base must be reassigned for the app to reach it.
        server.stop()
        server = BackendServer.start()
        Hosts.base = server.url
    }
}

/** Waits (in real time: the app works on its IO threads) until a node with [text] is shown. */
fun ComposeTestRule.waitFor(text: String, substring: Boolean = false) =
    waitUntil(20_000) { onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty() }

/**
 * The opposite of waitFor: it waits until no node matches, with the same 20-second limit.
 */
fun ComposeTestRule.waitGone(text: String, substring: Boolean = false) =
    waitUntil(20_000) { onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isEmpty() }

fun ComposeTestRule.tap(text: String, substring: Boolean = false) {
    // Waits first because onNodeWithText fails at once when no node matches. onNodeWithText also
    // fails if more than one node matches.
    waitFor(text, substring)
    onNodeWithText(text, substring = substring).clickIt()
}

/** The buttons (with no text of their own) inside the clickable element that shows [text], e.g. a book card's heart. */
fun ComposeTestRule.buttonsIn(text: String): List<SemanticsNodeInteraction> {
    val matcher = hasClickAction() and hasAnyAncestor(hasText(text, substring = true))
    // onAllNodes is queried again for each index, so each interaction resolves its node when it is
    // used. The list size is fixed by the fetch at the time of the call.
    return List(onAllNodes(matcher).fetchSemanticsNodes().size) { onAllNodes(matcher)[it] }
}

/** The buttons beside the text [text] in one row, e.g. the task screen's back arrow and heart beside its title. */
fun ComposeTestRule.buttonsBeside(text: String): List<SemanticsNodeInteraction> {
    // Matches clickable nodes that share a parent with a node whose whole text is exactly text,
    // not a substring. The results follow the semantics tree's order.
    val matcher: SemanticsMatcher = hasClickAction() and hasAnySibling(hasText(text))
    return List(onAllNodes(matcher).fetchSemanticsNodes().size) { onAllNodes(matcher)[it] }
}

/** Signs a user in on the stand-in with login and password, as the app keeps the session; [paid] buys the premium plan. */
fun BackEnd.signIn(paid: Boolean = false): UserProfile = runBlocking {
    val users = GlobalContext.get().get<UserRepository>()
    // The cast throws ClassCastException on any result other than PaymentSuccess, which fails the
    // calling test at this point.
    val session = (users.authenticate("reader@example.com", "secret", "") as LoadResult.PaymentSuccess).data
    val profile = UserProfile(
        session.token, session.user.id, session.user.name, session.user.avatarUrl,
        PaidContentInfo(session.paidContent.limit, session.paidContent.watched, session.paidContent.tasks), session.user.email,
    )
    users.updateProfile(profile)
    // The tariff is set on the server before fetchTariff, so the tariff saved below already
    // reflects the paid plan.
    if (paid) server.setTariff(session.token)
    val tariff = GlobalContext.get().get<PreferencesRepository>().fetchTariff(profile)
    users.saveTariff((tariff as LoadResult.PaymentSuccess).data)
    // Returned so tests can copy it with changed paid content, as ContentRulesTest does.
    profile
}

/** Plays the system's download service for the app's one download: fetches the archive to where the app asked. */
fun BackEnd.serveDownload() {
    val system = shadowOf(ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(DownloadManager::class.java))
    val deadline = System.currentTimeMillis() + 20_000
    // Polls for up to 20 seconds for the app to enqueue a request. It does not fail at the
    // deadline itself.
    while (system.requestCount == 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
    // Takes the first id from 0 to 100 that has a request. firstNotNullOf throws
    // NoSuchElementException if there is none, for example when the wait above timed out.
    val request = shadowOf((0L..100L).firstNotNullOf { system.getRequest(it) })
    // Fetches the request's URI over HTTP and writes the bytes to the destination path the app
    // asked for, creating parent folders first.
    File(request.destination.path!!).apply { parentFile?.mkdirs(); writeBytes(URL(request.uri.toString()).readBytes()) }
    // The status is set only after the file is written, so the app never sees success without the
    // archive in place.
    request.status = DownloadManager.STATUS_SUCCESSFUL
}

/** Clicks through the node's own click action: the screen here is small, and the bottom bar may lie over the node. */
fun SemanticsNodeInteraction.clickIt() {
    // The click is sent without touch injection, so no hit test decides which node receives it.
    performSemanticsAction(SemanticsActions.OnClick)
}
