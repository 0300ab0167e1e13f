/*
 * Holds the search field's five colours, with a Default set from the app palette, and the field's
 * three states.
 */
package searchbar

import androidx.compose.ui.graphics.Color
import palette.AppColors

/**
 * Colours of [SearchBar]: typed text, the outline while idle and while focused or typing, and the
 * icons while active and inactive. Idle, the outline has the container's white, so only a focused
 * field shows one.
 */
data class SearchFieldColors(
    val text: Color,
    val border: Color,
    val focusedBorder: Color,
    val activeIcon: Color,
    val inactiveIcon: Color,
) {
    companion object {
        /**
         * The focused outline and the active icon both use the accent colour, so focus and an
         * active icon look alike.
         */
        val Default = SearchFieldColors(
            text = AppColors.text,
            border = Color.White,
            focusedBorder = AppColors.accent,
            activeIcon = AppColors.accent,
            inactiveIcon = AppColors.hint,
        )
    }
}

/** Idle, focused (empty) or typing; typing shows the clear button. */
enum class SearchFieldState { Idle, Focused, Typing }
