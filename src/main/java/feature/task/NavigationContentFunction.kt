/*
 * One untyped three-argument function whose kind picks the work: kind 0 draws the full-width
 * primary button of the illustration modal, wired to IllustrationButtonClick, and any other kind
 * hands the captured navigation controller and the first argument to webRouteContent.
 */
package feature.task

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.components.ButtonColors
import app.ui.components.AppButton as SelectableCard
import ru.lorvolor.gdz_ru.navigation.IGdzNavController
import ru.lorvolor.gdz_ru.navigation.graph.webRouteContent

class NavigationContentFunction(private val kind: Int, private val captured: Any) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Content of the illustration modal window
                val viewModel = captured as TaskViewModel
                // Keyed on the view model, so recompositions reuse one click handler until the
                // view model changes.
                val onClick = remember(viewModel) { IllustrationButtonClick(viewModel) }
                SelectableCard(
                    onClick, ButtonColors.Primary, null, Modifier.fillMaxWidth(),
                    false, null, 0f, null, TaskScreenComposables.illustrationButtonContent
                )
                return Unit
            }
            else -> {
                return webRouteContent(captured as IGdzNavController, p1 as F2.j_2)
            }
        }
    }
}
