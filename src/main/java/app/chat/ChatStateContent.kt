/*
 * Builds the content lambda for an AnimatedContent keyed on a feedback flag. When true it shows
 * two feedback buttons, each wired to onRetry through a remembered click wrapper. When false it
 * shows a rounded card and a full-width secondary button that calls onClick, both filled with
 * shared content from ChatComposableSingletons.
 */
package app.chat

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ChipSurface as AppCard
import app.ui.components.ButtonColors as ButtonStyle
import app.ui.components.AppButton as GdzButton

fun ChatStateContent(
    onClick: () -> Unit,
    onRetry: (String) -> Unit,
): @Composable AnimatedContentScope.(Boolean) -> Unit = { showFeedback ->
    if (showFeedback) {
        // Both wrappers are keyed on onRetry, so a new retry callback rebuilds them together and
        // they always report through the same callback.
        val onHelpful = remember(onRetry) { HelpfulClick(onRetry) }
        val onNotHelpful = remember(onRetry) { NotHelpfulClick(onRetry, 0) }
        FeedbackButtons(onHelpful, onNotHelpful)
    } else {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // The card content comes from a shared singleton lambda, so it is the same object on
            // every recomposition.
            AppCard(shape = RoundedCornerShape(16.dp), content = ChatComposableSingletons.cardContent)
            GdzButton(
                onClick,
                ButtonStyle.Secondary,
                modifier = Modifier.fillMaxWidth(),
                content = ChatComposableSingletons.buttonContent,
            )
        }
    }
}
