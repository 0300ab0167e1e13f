package app.tariff

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.auth.ui.AccountKoinModule
import app.di.SecondaryModuleHolder
import app.di.SingletonsModuleHolder
import auth.module.AuthInteractor
import auth.module.appModules
import backend.BackendServer
import config.Hosts
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileSignInTest {
    private val rule = createComposeRule()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<android.app.Application>()
                shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(rule)

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        Hosts.base = server.url
        loadKoinModules(listOf(SecondaryModuleHolder.module, SingletonsModuleHolder.module, appModules, profileModule, AccountKoinModule))
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    @Test
    fun signIn() {
        var opened: String? = null
        GlobalContext.get().get<AuthInteractor>().setUrlListener { opened = it }
        rule.setContent { ProfileScreen({}, {}, {}, {}, {}, {}, {}) }
        rule.onNodeWithText("Войти с VK ID").performClick()
        rule.waitUntil(5000) { opened != null }
        val page = URL(opened!!).readText()
        val back = Regex("""code=([^&]+)&state=([^&]+)&device_id=([^"]+)""").find(page)!!.groupValues
        runBlocking { GlobalContext.get().get<AuthInteractor>().authorize(back[1], back[2], back[3]) }
        rule.waitUntil(5000) { rule.onAllNodes(androidx.compose.ui.test.hasText("Ученик", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Управление аккаунтом").assertExists()
    }
}
