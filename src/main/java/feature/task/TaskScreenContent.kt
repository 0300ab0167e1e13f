/*
 * Wraps the task area in a padded column and cross-fades between the loading and loaded views when
 * isLoading changes. The previous and next callbacks pass through AnimatedTaskContent, as onRetry
 * and onClose, down to TaskSections.
 */
package feature.task

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.modifier.screenModifier

@Composable
internal fun TaskScreenContent(
    state: TaskScreenState,
    onPrevious: (String) -> Unit,
    onNext: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .padding(bottom = 76.dp)
            .screenModifier(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        AnimatedContent(
            targetState = state.isLoading,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
        ) { isLoading ->
            AnimatedTaskContent(
                isLoading = isLoading,
                state = state,
                onRetry = onPrevious,
                onClose = onNext,
            )
        }
    }
}
