/*
 * Places a text field's inner content inside AppSurface, filled with colors.containerColor and
 * using the given shape, border and elevation. Every remaining argument goes to
 * DecorationBoxContent.
 */
package app.ui.components

import A0.p0_2
import A0.x1_2
import n1.C1_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Composable
fun TextFieldDecoration(
    modifier: Modifier,
    shape: Shape,
    colors: InputColors,
    border: BorderStroke,
    elevation: Dp,
    contentPadding: PaddingValues,
    onClear: () -> Unit,
    controller: C1_2,
    value: String,
    placeholder: String,
    state: p0_2,
    onTrailingClick: () -> Unit,
    observedState: x1_2,
    innerTextField: @Composable () -> Unit
) {
    // The height is chained after the caller's modifier, and an earlier size constraint wins, so
    // TextFieldHeight applies only when the caller set none.
    AppSurface(
        modifier = modifier.height(TextFieldHeight),
        shape = shape,
        color = colors.containerColor,
        border = border,
        elevation = elevation
    ) {
        // The arguments are positional and ordered differently from this function's parameters, so
        // any signature change must keep them aligned.
        DecorationBoxContent(
            contentPadding,
            onClear,
            controller,
            value,
            colors,
            placeholder,
            innerTextField,
            state,
            onTrailingClick,
            observedState
        )
    }
}
