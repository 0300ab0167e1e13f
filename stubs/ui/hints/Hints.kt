/*
 * Stand-in for the onboarding-hints library (not served; its decompiled copy under src/main/java/ui/hints stays out
 * of the build): hints shown one after another over the screen, each until the user taps it.
 */
package ui.hints

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CompletableDeferred

/** One hint: what it shows and where over the screen. */
class HintImage(val alignment: Alignment, val content: @Composable () -> Unit)

class HintsStore {
    var current: HintImage? by mutableStateOf(null)
        private set
    private var dismissed: CompletableDeferred<Unit>? = null

    /** Shows the hints in turn; returns when the last one has been tapped away. */
    suspend fun show(vararg hints: HintImage) {
        for (hint in hints) {
            val done = CompletableDeferred<Unit>().also { dismissed = it }
            current = hint
            done.await()
        }
        current = null
    }

    fun dismiss() {
        dismissed?.complete(Unit)
    }
}

@Composable
fun rememberHintsStore(): HintsStore = remember { HintsStore() }

/** [content] with the store's current hint over it, on a dimmed layer that a tap dismisses. */
@Composable
fun HintsLayout(store: HintsStore, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize()) {
        content()
        val hint = store.current
        if (hint != null) {
            Box(
                Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)).clickable { store.dismiss() },
                contentAlignment = hint.alignment,
            ) { hint.content() }
        }
    }
}
