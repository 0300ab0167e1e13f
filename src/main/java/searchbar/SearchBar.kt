/*
 * Draws a single-line search field with a leading search icon, an optional placeholder and a clear
 * button. The caller owns the text: each edit goes to onTextChanged, and the field shows whatever
 * query is passed back. A saveable status of Idle, Focused or Typing is recomputed by a
 * LaunchedEffect whenever the query or focus changes. The search action also sets that status, and
 * the status decides the border colour and whether the clear button shows. The icon colour follows
 * only the active flag. The top-level constants set the corner radius, padding and sizes.
 */
package searchbar

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import palette.AppColors
import app.ui.textstyle.AppTheme

/**
 * In this file it serves as the default corner radius of the field.
 */
val ContentSpacing = 16.dp
/**
 * The vertical padding fits MinHeight exactly: 52 − 14 − 14 = 24dp of content height, which equals
 * IconSize.
 */
val ContentPadding = PaddingValues(
    start = 12.dp,
    top = 14.dp,
    end = 12.dp,
    bottom = 14.dp,
)

/**
 * Gap between the search icon, the text box and the clear button.
 */
val ItemSpacing = 8.dp
val MinHeight = 52.dp
val IconSize = 24.dp

@Composable
fun SearchBar(
    query: String,
    placeholder: String?,
    onTextChanged: (String) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(ContentSpacing),
    colors: SearchFieldColors = SearchFieldColors.Default,
    elevation: Dp = 0.dp,
    contentPadding: PaddingValues = ContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    active: Boolean = false,
    onSearchIconClick: () -> Unit = {},
) {
    // Starts as Idle until the effect below first runs; rememberSaveable keeps the status across
    // recreation.
    val fieldState = rememberSaveable { mutableStateOf(SearchFieldState.Idle) }
    // A caller that passes its own interactionSource shares these focus events.
    val isFocused = interactionSource.collectIsFocusedAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    // Read into a plain value so it can key the LaunchedEffect, which restarts whenever focus
    // flips.
    val focused = isFocused.value

    LaunchedEffect(query, focused) {
        // Text wins over focus: a query of "abc" stays Typing after focus is lost, so the clear
        // button stays visible.
        fieldState.value = when {
            query.isNotEmpty() -> SearchFieldState.Typing
            isFocused.value -> SearchFieldState.Focused
            else -> SearchFieldState.Idle
        }
    }

    // Focused and Typing share the focused border colour, which fades over 200ms.
    val borderColor = animateColorAsState(
        targetValue = when (fieldState.value) {
            SearchFieldState.Focused, SearchFieldState.Typing -> colors.focusedBorder
            else -> colors.border
        },
        animationSpec = tween(200),
    )
    // Depends only on the active parameter, not on the field status.
    val iconColor = animateColorAsState(
        targetValue = if (active) colors.activeIcon else colors.inactiveIcon,
        animationSpec = tween(200),
    )
    val border = BorderStroke(2.dp, borderColor.value)

    val textStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = AppTheme.fonts.fontFamily,
        letterSpacing = 0.sp,
        lineHeight = 20.sp,
    ).copy(color = colors.text)

    // The field shows only the query it is given, so the caller must feed each edit back. The
    // search key sends the current query again, hides the keyboard and sets Idle. The effect
    // reruns only when the query or focus changes, so with text present the clear button stays
    // hidden until then. The caller's modifier goes on the decoration Row, not on the field.
    BasicTextField(
        value = query,
        onValueChange = { onTextChanged(it) },
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onSearch = {
                onTextChanged(query)
                keyboardController?.hide()
                fieldState.value = SearchFieldState.Idle
            },
        ),
        singleLine = true,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(AppColors.accent),
        decorationBox = { innerTextField ->
            Row(
                modifier = modifier
                    .shadow(elevation, shape)
                    .border(border, shape)
                    .height(MinHeight)
                    .padding(contentPadding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(ItemSpacing),
            ) {
                // Tapping this icon calls only onSearchIconClick; it does not run the keyboard
                // search action.
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                    tint = iconColor.value,
                    modifier = Modifier
                        .size(IconSize)
                        .clickable(onClick = onSearchIconClick),
                )
                // Weight 1f gives the text all width left between the icons.
                Box(modifier = Modifier.weight(1f)) {
                    // The Box stacks the placeholder under the inner field, and it is drawn only
                    // while the query is empty.
                    if (query.isEmpty() && placeholder != null) {
                        Text(text = placeholder, color = colors.inactiveIcon)
                    }
                    innerTextField()
                }
                // The clear button exists only in the Typing status.
                if (fieldState.value == SearchFieldState.Typing) {
                    // The button does not change the status itself; once onClear empties the
                    // query, the effect moves the status to Focused or Idle.
                    IconButton(
                        onClick = {
                            onClear()
                            keyboardController?.hide()
                        },
                        modifier = Modifier.size(IconSize),
                    ) {
                        // Uses the same animated tint as the search icon.
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                            tint = iconColor.value,
                        )
                    }
                }
            }
        },
    )
}
