/*
 * Wraps a text field in a ChipSurface filled with the container colour of TextAreaColors, then
 * lays out the placeholder and the field inside it through TextFieldPlaceholderContent.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Composable
fun TextFieldDecorator(
    modifier: Modifier,
    shape: Shape,
    colors: TextAreaColors,
    border: BorderStroke?,
    elevation: Dp,
    contentPadding: PaddingValues,
    text: String,
    placeholder: String,
    placeholderColor: Color,
    innerTextField: @Composable () -> Unit,
) {
    val backgroundColor = colors.containerColor
    // Content color is left unspecified, and border may be null, meaning no outline.
    ChipSurface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        contentColor = Color.Unspecified,
        border = border,
        elevation = elevation,
    ) {
        // The text value only decides whether the placeholder shows; innerTextField is drawn in
        // every case.
        TextFieldPlaceholderContent(contentPadding, text, placeholder, placeholderColor, innerTextField)
    }
}
