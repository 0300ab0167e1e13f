/*
 * Tests two shared Compose components, AppButton and SearchBar, on their own under a bare
 * Application. Their inputs are held in mutableStateOf outside the composition, so the test can
 * change them and read what the callbacks did. The button test flips enabled between two clicks.
 * The search bar test types into the text field and clicks clear, expecting the query to follow
 * each step and the clear button to exist only while the query is non-empty.
 */
package app.ui.components

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import searchbar.SearchBar

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DesignSystemTest {
    private val compose = createComposeRule()

    /** The compose rule's host activity is not in the app manifest; register it before launch. */
    @get:Rule
    val rules: TestRule = RuleChain.outerRule { base, _ ->
        object : org.junit.runners.model.Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<android.app.Application>()
                // This must run before base.evaluate: the outer rule wraps the compose rule, whose
                // activity launches inside base and would otherwise be unregistered.
                shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(compose)

    @Test
    fun disabledButtonIgnoresTapsAndEnabledOneTakesThem() {
        var clicks = 0
        val enabled = mutableStateOf(false)
        compose.setContent {
            AppButton(onClick = { clicks++ }, enabled = enabled.value) { Text("Войти") }
        }
        compose.onNodeWithText("Войти").performClick()
        // The disabled button ignores the click, so the counter stays at 0; once enabled changes,
        // recomposition makes the same node accept the next click.
        assertEquals(0, clicks)
        enabled.value = true
        compose.onNodeWithText("Войти").performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun searchBarShowsClearWhileTypingAndClearEmptiesTheQuery() {
        val query = mutableStateOf("")
        compose.setContent {
            SearchBar(query = query.value, placeholder = "Поиск", onTextChanged = { query.value = it }, onClear = { query.value = "" })
        }
        // Matches a clickable node with Role.Button; the idle count of 0 shows the text field
        // itself does not match it.
        val clearButton = hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
        // Idle: no clear button yet.
        compose.onAllNodes(clearButton).assertCountEquals(0)
        compose.onNode(hasSetTextAction()).performTextInput("алгебра")
        assertEquals("алгебра", query.value)
        compose.onNode(clearButton).performClick()
        assertEquals("", query.value)
        compose.onAllNodes(clearButton).assertCountEquals(0)
    }
}
