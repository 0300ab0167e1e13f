/*
 * Wraps AppBottomSheet and turns the sheet's change to Hidden into a single onDismiss call.
 */
package sheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.ui.scaffold.AppBottomSheet

/**
 * A modal bottom sheet with [title] above [content] (the app's AppBottomSheet); [onDismiss] is
 * called each time the sheet closes after it was shown, whether by the user or by the caller.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TitledBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    onDismiss: () -> Unit,
    title: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Remembered across recompositions, so the first Hidden value, before the sheet has ever
    // opened, does not count as a dismissal.
    var wasShown by remember { mutableStateOf(false) }
    // Restarts on every change of the sheet's value. Going from Hidden to Expanded sets wasShown;
    // going from Expanded to Hidden calls onDismiss once and resets it; a move between two open
    // values calls nothing.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue != ModalBottomSheetValue.Hidden) wasShown = true
        else if (wasShown) {
            wasShown = false
            onDismiss()
        }
    }
    AppBottomSheet(modifier = modifier, sheetState = sheetState, title = title, content = content)
}
