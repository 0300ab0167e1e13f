/*
 * Wraps BasicTextField so its outline reflects focus, text and the enabled flag. Focus comes from
 * the interaction source, and an effect folds focus, value and enabled into one TextAreaState.
 * That state picks the stroke colour, which goes to TextFieldDecorator through the decoration box
 * together with the value, the label and the placeholder colour.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.textstyle.AppTheme

/** States of a text input, which pick its outline and placeholder colours. */
enum class TextAreaState { Default, Active, Typing, Entered, Disabled }

/**
 * A single- or multi-line text input with a placeholder [label], drawn on a ChipSurface whose
 * outline follows the input's state.
 */
@Composable
fun TextInputField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(12.dp),
    colors: TextAreaColors = TextAreaColors.Default,
    elevation: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 14.dp),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Reads focus from the same interaction source that is given to BasicTextField below, so a
    // caller passing its own source can watch the same focus events.
    val focusedState = interactionSource.collectIsFocusedAsState()
    // Starts as Default on first composition and is written only by the effect below, which runs
    // after composition.
    val typingState = remember { mutableStateOf(TextAreaState.Default) }
    // Keyed on all three inputs, so any change in enabled, text or focus restarts the effect and
    // recomputes the state.
    LaunchedEffect(enabled, value, focusedState.value) {
        // Disabled wins over focus and text, so a disabled field never shows Active, Typing or
        // Entered. Focused and empty gives Active. Focused with text gives Typing. Unfocused with
        // text gives Entered. Unfocused and empty gives Default.
        val focused = focusedState.value
        typingState.value = when {
            !enabled -> TextAreaState.Disabled
            focused && value.isEmpty() -> TextAreaState.Active
            focused -> TextAreaState.Typing
            value.isNotEmpty() -> TextAreaState.Entered
            else -> TextAreaState.Default
        }
    }
    // Active and Typing share the active stroke, Disabled has its own, and Entered and Default
    // fall to the default stroke. For example, a focused empty field is Active and gets
    // activeStrokeColor.
    val strokeColor = when (typingState.value) {
        TextAreaState.Active, TextAreaState.Typing -> colors.activeStrokeColor
        TextAreaState.Disabled -> colors.disableStrokeColor
        else -> colors.defaultStrokeColor
    }
    // The placeholder colour follows only enabled, not focus or text.
    val placeholderColor = if (enabled) colors.placeholderTextColor else colors.disablePlaceholderTextColor
    // The text style is fixed here apart from its colour, and the cursor uses the active stroke
    // colour so it matches the focused outline. The border is rebuilt at 1dp from the current
    // stroke colour on each recomposition.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        singleLine = singleLine,
        textStyle = TextStyle(
            color = colors.typingTextColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppTheme.typography.fontFamily,
            letterSpacing = 0.sp,
            lineHeight = 20.sp,
        ),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.activeStrokeColor),
        decorationBox = { innerTextField ->
            TextFieldDecorator(
                modifier = Modifier,
                shape = shape,
                colors = colors,
                border = BorderStroke(1.dp, strokeColor),
                elevation = elevation,
                contentPadding = contentPadding,
                text = value,
                placeholder = label,
                placeholderColor = placeholderColor,
                innerTextField = innerTextField,
            )
        },
    )
}
