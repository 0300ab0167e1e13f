/*
 * Builds the content lambda for an AnimatedContent keyed on an error flag. On error it shows an
 * illustrated failure message whose actions get the same click and retry callbacks. Otherwise it
 * lays out every message in state.group in list order, picking a header or an answer section by
 * role, and adds an animated status label while the state is busy and not yet finished. The sink
 * and onRetry values are captured by the lambda and handed to remembered handler objects, so each
 * message slot keeps its handler across recompositions.
 */
package app.chat

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components.ThinkingText as AnimatedStatusLabel
import app.ui.components.IllustratedMessage
import app.ui.components.Illustration

fun ChatResultContent(
    sink: MutableState<Boolean>,
    state: ButtonUpdate,
    onClick: () -> Unit,
    onRetry: (String) -> Unit,
): @Composable AnimatedContentScope.(Boolean) -> Unit = { isError ->
    if (isError) {
        IllustratedMessage(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            illustration = Illustration.ILLUSTRATION_3,
            title = "Не удалось загрузить ответ",
            description = "Попробуйте снова или свяжитесь \nс нами",
            actions = { IllustrationPopupContent(onClick, onRetry) },
        )
    } else {
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 10.dp, top = 16.dp, end = 10.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            for (message in state.group) {
                // Ordinal 0 gets the header and ordinal 1 the answer section; any role with a
                // higher ordinal throws NoWhenBranchMatchedException, so a new role constant needs
                // its own branch here.
                when (message.role.ordinal) {
                    0 -> {
                        // Remembered with no keys, so the StateToggle built from the first sink is
                        // kept even if a later recomposition passes a different sink.
                        val onAction = remember { StateToggle(sink, 0) }
                        AiAnswerHeader(message, onAction)
                    }
                    1 -> {
                        // Keyed on onRetry, so passing a new retry callback builds a fresh
                        // AnswerRetry, while an unchanged one reuses it.
                        val onAction = remember(onRetry) { AnswerRetry(onRetry) }
                        AnswerSection(message, onAction)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Loading indicator while an answer is still being produced.
            if (state.busy && !state.finished) {
                AnimatedStatusLabel(Color(0xFFB6B6B6), Color(0xFF505050), null, null, null)
            }
        }
    }
}
