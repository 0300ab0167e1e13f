package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.RowScope

/** GDZ button label that animates between loading and idle state. */
@Composable
fun RowScope.GdzButtonContent(viewModel: AiMainScreenState) {
        val isLoading = viewModel.isLoading
        // Each change of isLoading runs the AnimatedContent transition into the shared gdzLabel
        // content.
        AnimatedContent(targetState = isLoading) { AnswerRequestContent(it) }
    }
