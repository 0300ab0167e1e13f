/*
 * Lays out one search bar row. A weighted box holds the caller's content over a placeholder that
 * appears only while the query is empty. After it comes a collapse button that fades in only in
 * the Expanded or Focused input state, then a dismiss button whose icon comes from iconState. Both
 * trailing buttons take the search bar's content spacing as their size.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.fonts.AppFontSet
import app.theme.rememberFontSet
import app.ui.components.SearchBarColors
import app.ui.components.BookMoreAnimatedContent
import app.ui.components.InputState
import app.ui.components.ButtonPreviewLambdas
import app.ui.components.SearchBarDefaults
import app.ui.components.ModalNavLambda
import app.ui.components.ClickHandler

@Composable
fun BookMoreContent(
    contentPadding: PaddingValues,
    onDismiss: () -> Unit,
    dismissState: SoftwareKeyboardController?,
    query: String,
    style: SearchBarColors,
    text: String,
    content: @Composable () -> Unit,
    state: MutableState<InputState>,
    onCollapse: () -> Unit,
    iconState: State<*>,
) {
    // Item spacing separates the three children, and vertical centering keeps the text box level
    // with the fixed-size buttons.
    Row(
        modifier = Modifier.padding(contentPadding).fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SearchBarDefaults.ItemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the text box the width left after the two buttons are measured, so the
        // buttons keep their size however long the query grows.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Placeholder is shown only while the query is empty
            if (query.isEmpty()) {
                Text(
                    text = text,
                    color = style.containerColor,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = rememberFontSet(AppFontSet).fontFamily,
                        letterSpacing = 0.sp,
                        lineHeight = 20.sp,
                    ),
                )
            }

            // Content is placed after the placeholder, so it draws on top of it in the same
            // start-aligned box.
            content()
        }

        // Any other input state hides the collapse button, and reading state.value here recomposes
        // the row when the state changes.
        val isVisible =
            state.value == InputState.Expanded ||
                state.value == InputState.Focused

        // The fade in and the fade out each last 200 ms, and the size modifier matches the dismiss
        // button.
        AnimatedVisibility(
            visible = isVisible,
            modifier = Modifier.size(SearchBarDefaults.ContentSpacing),
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(200)),
        ) {
            BookMoreAnimatedContent(
                onClick = onCollapse,
                content = ButtonPreviewLambdas.contentLambda(),
            )
        }

        // Keying remember on onDismiss and dismissState keeps one handler across recompositions
        // and builds a new one only when either value changes.
        val onClick = remember(onDismiss, dismissState) { ClickHandler(onDismiss, dismissState) }

        IconButton(
            onClick = onClick,
            modifier = Modifier.size(SearchBarDefaults.ContentSpacing),
            content = ModalNavLambda(iconState),
        )
    }
}
