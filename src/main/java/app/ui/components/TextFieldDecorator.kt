package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Decoration box for a text field. It wraps the inner field in a ChipSurface with the container
 * color, optional border and elevation, and adds the placeholder.
 */
class TextFieldDecorator(
    val modifier: Modifier,
    val shape: Shape,
    val colors: TextAreaColors,
    val border: BorderStroke?,
    val elevation: Dp,
    val contentPadding: PaddingValues,
    val text: String,
    val placeholder: String,
    val placeholderColor: Color
) : ((Composer, Int) -> Unit, Composer, Int) -> Unit {

    override fun invoke(innerTextField: (Composer, Int) -> Unit, composer: Composer, flags: Int) {
        var currentFlags = flags
        // If the caller left innerTextField's change bits unset, they are worked out here: 4 means
        // changed, 2 means unchanged.
        if ((flags and 6) == 0) {
            val isContentChanged = composer.changedInstance(innerTextField)
            currentFlags = currentFlags or if (isContentChanged) 4 else 2
        }

        // The body runs unless the flags show no change. Otherwise skipToGroupEnd keeps the last
        // output.
        val noComposer = (currentFlags and 19) != 18
        if (composer.shouldExecute(noComposer, currentFlags and 1)) {
            val backgroundColor = colors.containerColor
            val content = rememberComposableLambda(
                -1663203902,
                TextFieldPlaceholderContent(
                    contentPadding,
                    text,
                    placeholder,
                    placeholderColor,
                    innerTextField
                ),
                composer
            )

            // Content color is passed as 0L, and border may be null, meaning no outline.
            ChipSurface(
                modifier,
                shape,
                backgroundColor,
                0L,
                border,
                elevation,
                null,
                content,
                composer,
                12582912,
                72
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
