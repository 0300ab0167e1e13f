/*
 * Two Robolectric runs of the full app start share StartRun. A rule chain starts a server and
 * points Hosts.base at it before the compose rule launches MainActivity. Each test then waits for
 * the splash to end, checks the three tabs and asks BookRepository whether book exercises are
 * still to be fetched. The two subclasses differ only in whether the server stays up.
 */
package ru.lorvolor.gdz_ru.core

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.books.repository.BookRepository
import backend.BackendServer
import config.Hosts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The start: GdzApplication starts Koin, MainActivity keeps the splash while the start-up sync runs and then shows the
 * root screen with its three tabs. With [reachable] false the back end is down, so the sync fails.
 */
@RunWith(RobolectricTestRunner::class)
abstract class StartRun(private val reachable: Boolean) {
    /**
     * Not a rule by itself: the chain below wraps it, so the activity launches only after
     * Hosts.base is set.
     */
    val app = createAndroidComposeRule<MainActivity>()

    private var server: BackendServer? = null

    /** The stand-in back end runs (or has just stopped) before the activity is launched. */
    @get:Rule
    val rules: TestRule = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val backend = BackendServer.start()
                Hosts.base = backend.url
                // When unreachable, the server is started only to get a free URL and is stopped at
                // once, so the app's calls go to a port where nothing listens and fail; server
                // stays null, and tearDown skips it.
                if (reachable) server = backend else backend.stop()
                base.evaluate()
            }
        }
    }.around(app)

    @After
    fun tearDown() {
        stopKoin()
        server?.stop()
        Hosts.base = null
    }

    fun splashLeavesForTheRootScreen() {
        // Waits at most 20 seconds for the payment view model to stop loading, which is when the
        // splash gives way.
        app.waitUntil(20_000) { !app.activity.paymentViewModelProvider.isLoading.value }
        for (tab in listOf("ГДЗ с ИИ", "Решебники", "Избранное")) app.onNodeWithText(tab).assertIsDisplayed()
    }
}

class StartTest : StartRun(reachable = true) {
    @Test
    fun appStartsWithTheBookListSyncedAndShowsTheRootScreen() {
        splashLeavesForTheRootScreen()
        // The start-up sync filled the book database from the stand-in.
        assertFalse(runBlocking { GlobalContext.get().get<BookRepository>().fetchBookExercises() })
    }
}

class StartWithoutBackEndTest : StartRun(reachable = false) {
    @Test
    fun splashLeavesWhenTheStartUpSyncFails() {
        splashLeavesForTheRootScreen()
        // True here and false in StartTest: the answer follows whether the start-up sync reached
        // the server.
        assertTrue(runBlocking { GlobalContext.get().get<BookRepository>().fetchBookExercises() })
    }
}
