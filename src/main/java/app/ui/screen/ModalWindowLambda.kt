/*
 * Renders one of two full-width secondary buttons, chosen by which public constructor built the
 * instance. The first constructor stores an AssistantViewModel with kind 0, and the second stores
 * a MutableState<Boolean> with kind 1. invoke casts the stored subject back according to kind and
 * remembers a click handler built from it.
 */
package app.ui.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.components.AppButton
import app.ui.components.ButtonColors as ButtonStyle

/**
 * The constructor is private so that kind and subject can only be paired through the two
 * constructors below.
 */
class ModalWindowLambda private constructor(
    private val kind: Int,
    private val subject: Any,
    private val onAction: () -> Unit,
) {
    constructor(viewModel: AssistantViewModel, onAction: () -> Unit) : this(0, viewModel, onAction)

    constructor(onAction: () -> Unit, state: MutableState<Boolean>) : this(1, state, onAction)

    @Composable
    operator fun invoke(
        receiver: ColumnScope,
    ) {
        // Only kinds 0 and 1 are ever constructed, so every non-zero kind takes the MutableState
        // branch.
        when (kind) {
            0 -> {
                val vm = subject as AssistantViewModel
                // The handler is keyed on both vm and onAction, so a new one is created if either
                // changes.
                val onClick = remember(vm, onAction) { DisableThenRunAction(vm, onAction) }
                AppButton(
                    onClick = onClick,
                    style = ButtonStyle.Secondary,
                    modifier = Modifier.fillMaxWidth(),
                    content = IllustrationWindowSingletons.buttonContent,
                )
            }
            else -> {
                val state = subject as MutableState<Boolean>
                // The handler is keyed only on onAction.
                val onClick = remember(onAction) { RefreshThenAction(onAction, state) }
                AppButton(
                    onClick = onClick,
                    style = ButtonStyle.Secondary,
                    modifier = Modifier.fillMaxWidth(),
                    content = ModalWindowSingletons.buttonContent,
                )
            }
        }
    }
}
