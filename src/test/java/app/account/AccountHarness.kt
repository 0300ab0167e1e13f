/*
 * Composes the app's navigation graph inside a plain ComponentActivity, with the same theme, Koin
 * context and shared transition scope the app uses. Each test gets a fresh BackendServer.
 * Subclasses call signIn to get a session without touching any screen, then show to compose the
 * graph at start, then drive it with go and waitFor. Any Koin setup a test needs must come before
 * show, and nav exists only once the content has composed.
 */
package app.account

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.compose.NavHost
import androidx.test.core.app.ApplicationProvider
import app.main.NavHostContent
import app.ui.textstyle.AppTheme
import backend.BackendServer
import config.Hosts
import android.net.Uri
import app.profile.model.UserProfile
import auth.module.AuthInteractor
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import app.main.PaymentLauncher
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import platform.StringCallback
import profile.repository.UserRepository
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import ru.lorvolor.gdz_ru.navigation.Endpoint
import ru.lorvolor.gdz_ru.navigation.GdzNavController
import ru.lorvolor.gdz_ru.navigation.rememberGdzNavController
import ui.bottomnav.sharedTransitionScopeLocal

/**
 * The account screens as the app joins them: the Koin modules GdzApplication starts, and the
 * app's navigation graph (its NavHost nodes) opened at [start], against the stand-in back end.
 */
abstract class AccountHarness(private val start: Endpoint = Endpoint.ProfileRoute) {
    val rule = createAndroidComposeRule<ComponentActivity>()
    lateinit var server: BackendServer
    lateinit var nav: GdzNavController

    /**
     * The outer rule runs before the compose rule launches its activity. It starts the server,
     * points Hosts.base at it and registers ComponentActivity with Robolectric's package manager;
     * without that registration the launch would find no such activity.
     */
    @get:Rule
    val rules: TestRule = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                server = BackendServer.start()
                Hosts.base = server.url
                val context = ApplicationProvider.getApplicationContext<android.app.Application>()
                shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(rule)

    /**
     * stopKoin clears the Koin context started during the test, so the next test can start it
     * again.
     */
    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    @OptIn(ExperimentalSharedTransitionApi::class)
    fun show() {
        // The payment launcher MainActivity's module gives (the harness has no MainActivity).
        loadKoinModules(module { factory<StringCallback> { PaymentLauncher(ApplicationProvider.getApplicationContext()) } })
        // setContent may run only once per rule, so show is called at most once per test.
        rule.setContent(content)
    }

    @OptIn(ExperimentalSharedTransitionApi::class)
    private val content: @androidx.compose.runtime.Composable () -> Unit = {
        KoinContext {
            AppTheme {
                // Assigned during composition, so go and the tests can read nav only after show
                // has composed.
                nav = rememberGdzNavController()
                SharedTransitionLayout {
                    CompositionLocalProvider(sharedTransitionScopeLocal provides this) {
                        NavHost(nav.navController, start, builder = NavHostContent(nav))
                    }
                }
            }
        }
    }

    /**
     * Waits up to 10 s for any node with the text. On timeout it prints every text on screen
     * before rethrowing, to show what was there instead.
     */
    fun waitFor(text: String, substring: Boolean = false) = try {
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) {
        println("--- on screen: " + rule.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().flatMap { texts(it) })
        throw e
    }

    /**
     * Collects texts depth-first, a node's own texts before its children's.
     */
    private fun texts(n: androidx.compose.ui.semantics.SemanticsNode): List<String> =
        (n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }?.map { it.text } ?: emptyList()) + n.children.flatMap { texts(it) }

    /**
     * runOnIdle navigates on the UI thread once composition is idle.
     */
    fun go(endpoint: Endpoint) = rule.runOnIdle { nav.navController.navigate(endpoint) }

    /** The sign-in page the stand-in serves, as a browser opens it: the address its "allow" link sends the user back to. */
    fun redirectOf(signInPage: String): Uri = Uri.parse(Regex("href=\"([^\"]+)\"").find(URL(signInPage).readText())!!.groupValues[1])

    /** Signs in as the sign-in job does, without the screens: PKCE, the provider's page, the code exchange. */
    fun signIn(): UserProfile = runBlocking {
        val auth = koin<AuthInteractor>()
        var page: String? = null
        // The listener is set before startAuthorization so the sign-in page's address is captured
        // rather than missed.
        auth.setUrlListener { page = it }
        auth.startAuthorization()
        val back = redirectOf(page!!)
        // The code, state and device id come from the redirect's query; if one is missing, the !!
        // throws.
        auth.authorize(back.getQueryParameter("code")!!, back.getQueryParameter("state")!!, back.getQueryParameter("device_id")!!)
        // Returns the profile the exchange stored, and throws if none was saved.
        koin<UserRepository>().profileFlow().value!!
    }
}
