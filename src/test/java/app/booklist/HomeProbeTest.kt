package app.booklist

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.books.repository.BookRepository
import app.di.SecondaryModuleHolder
import app.di.ViewModelsModuleHolder
import backend.BackendServer
import config.Hosts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeProbeTest {
    private val compose = createComposeRule()
    private lateinit var server: BackendServer

    @get:Rule
    val rules: TestRule = RuleChain.outerRule { base, _ ->
        object : org.junit.runners.model.Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<android.app.Application>()
                shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                server = BackendServer.start()
                Hosts.base = server.url
                startKoin { androidContext(context); modules(SecondaryModuleHolder.module, ViewModelsModuleHolder.module) }
                runBlocking { GlobalContext.get().get<BookRepository>().updateBooks() }
                base.evaluate()
            }
        }
    }.around(compose)

    @After
    fun tearDown() { stopKoin(); server.stop(); Hosts.base = null }

    @Test
    fun probe() {
        compose.setContent { BookScreen(onBookClick = { _, _ -> }, onNavigationMenuVisibilityChanged = {}, onPurchasePage = {}, navigateToProfile = {}) }
        compose.waitForIdle()
        Thread.sleep(500)
        compose.waitForIdle()
        println(compose.onRoot().printToString())
    }
}
