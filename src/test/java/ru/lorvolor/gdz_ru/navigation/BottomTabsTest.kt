/*
 * Builds the app's bottom-tab nodes into a bare NavHost inside the compose rule's host activity.
 * It navigates to each tab through GdzNavController and checks isSelected against the current back
 * stack entry. The rule chain registers the host activity before the compose rule launches it. The
 * server field and tearDown keep Hosts.base and Koin set only for the length of one test.
 */
package ru.lorvolor.gdz_ru.navigation

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.navigation.compose.NavHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import backend.BackendServer
import config.Hosts
import org.junit.After
import org.koin.core.context.stopKoin
import ru.lorvolor.gdz_ru.navigation.graph.addNavigationNodes
import ru.lorvolor.gdz_ru.navigation.graph.getBottomNavigationNodes
import ru.lorvolor.gdz_ru.navigation.graph.isSelected

/** The tabs' route names: the tab on screen is the one the bar highlights, and tapping it again does nothing. */
@RunWith(RobolectricTestRunner::class)
class BottomTabsTest {
    /**
     * Wrapped by the chain below rather than annotated, so the activity registration runs first.
     */
    private val rule = createComposeRule()

    /** The app's Koin runs (the AI tab's view model comes from it), its hosts pointed at the stand-in back end. */
    private val server = BackendServer.start().also { Hosts.base = it.url }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    /** The compose rule's host activity is not in the app manifest; register it before launch. */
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

    @Test
    fun theTabShownIsTheTabSelected() {
        // The callbacks are no-ops: only the nodes' routes and labels are used here.
        val tabs = getBottomNavigationNodes({ _, _, _ -> }, {}, {}, { _, _ -> }, {}, { _, _ -> }, { _, _, _, _ -> })
        lateinit var controller: GdzNavController
        rule.setContent {
            controller = rememberGdzNavController()
            NavHost(controller.navController, RootEndpoint.AiSearch) { addNavigationNodes(tabs) }
        }
        assertEquals(listOf("ГДЗ с ИИ", "Решебники", "Избранное"), tabs.map { it.label })
        // Visits every tab, then the first again, so going back to a tab already on the back stack
        // is checked too.
        for (tab in tabs + tabs.first()) {
            rule.runOnIdle { controller.navigate(tab) }
            rule.runOnIdle {
                val entry = controller.navController.currentBackStackEntry
                // Exactly one tab may report itself selected, and it must be the one just
                // navigated to.
                assertEquals(listOf(tab.label), tabs.filter { it.isSelected(entry) }.map { it.label })
            }
        }
        // Tapping the tab already shown pushes nothing.
        val depth = rule.runOnIdle { controller.navController.currentBackStack.value.size }
        rule.runOnIdle { controller.navigate(tabs.first()) }
        rule.runOnIdle { assertEquals(depth, controller.navController.currentBackStack.value.size) }
    }
}
