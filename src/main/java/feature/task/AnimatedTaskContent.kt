/*
 * Chooses what the task area shows on one side of a loading cross-fade: a loading indicator, the
 * task sections, or a fixed illustrated message when there is nothing to show.
 */
package feature.task

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.Illustration
import app.ui.components.showIllustratedMessage

@Composable
internal fun AnimatedContentScope.AnimatedTaskContent(
    isLoading: Boolean,
    state: TaskScreenState,
    onRetry: (String) -> Unit,
    onClose: (String) -> Unit,
) {
    // Loading is checked first, so it wins even when content is already present. The message
    // appears only when not loading and taskContent is null. isLoading comes from the animation
    // target, not from state, so outgoing and incoming frames can differ.
    when {
        isLoading -> {
            TaskLoadingIndicator()
        }

        state.taskContent != null -> {
            TaskSections(
                content = state.taskContent,
                onPrevious = onRetry,
                onNext = onClose,
            )
        }

        else -> {
            showIllustratedMessage(
                modifier = Modifier.fillMaxWidth(),
                illustration = Illustration.Illustration3,
                title = "Не удалось загрузить задание",
                message = "Попробуйте позже или свяжитесь\nс нами",
                action = {},
            )
        }
    }
}
