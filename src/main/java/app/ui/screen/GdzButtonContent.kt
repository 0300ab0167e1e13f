package app.ui.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** GDZ button label that animates between loading and idle state. */
class GdzButtonContent(
    private val viewModel: AiMainScreenState,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val isLoading = viewModel.isLoading
        // Each change of isLoading runs the AnimatedContent transition into the shared gdzLabel
        // content.
        AnimatedContent(targetState = isLoading, content = AiComposables.gdzLabel)
    }
}
