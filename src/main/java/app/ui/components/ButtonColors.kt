/*
 * Holds each button style's six colours as ready companion presets built from AppColors and fixed
 * white values. The presets are created once, when the companion is first used, and every button
 * naming a preset gets the same instance.
 */
package app.ui.components

import androidx.compose.ui.graphics.Color
import palette.AppColors

/**
 * Six colors for a button: background and content, each for the default, pressed and disabled
 * states. The argument order is background default, pressed and disabled, then content default,
 * pressed and disabled.
 */
data class ButtonColors(
    val container: Color,
    val pressedContainer: Color,
    val disabledContainer: Color,
    val content: Color,
    val pressedContent: Color,
    val disabledContent: Color,
) {
    /**
     * Because these are data classes, copy() on a preset gives a variant with a few colours
     * changed and leaves the shared preset unchanged.
     */
    companion object {
        // Primary gets distinct values in all six slots.
        val Primary = ButtonColors(AppColors.yellow, AppColors.orange, AppColors.disabled, AppColors.text, AppColors.text, AppColors.hint)

        // Secondary shows white content in both the default and pressed states.
        val Secondary = ButtonColors(AppColors.accent, AppColors.dark, AppColors.disabled, Color.White, Color.White, AppColors.hint)

        // Outlined is transparent by default and when disabled, so only the pressed state shows a
        // fill.
        val Outlined = ButtonColors(Color.Transparent, AppColors.pressed, Color.Transparent, AppColors.text, AppColors.text, AppColors.hint)

        // Content is opaque white by default and white at 0.5 alpha when pressed or disabled. The
        // disabled background is the default background at 0.5 alpha.
        val Danger = ButtonColors(
            AppColors.error, AppColors.errorPressed, AppColors.error.copy(alpha = 0.5f),
            Color.White, Color.White.copy(alpha = 0.5f), Color.White.copy(alpha = 0.5f),
        )

        // Tonal has a white default background and white pressed content. Its disabled content is
        // the hint colour at 0.6 alpha.
        val Tonal = ButtonColors(
            Color.White, AppColors.accent, Color.White.copy(alpha = 0.6f),
            AppColors.accent, Color.White, AppColors.hint.copy(alpha = 0.6f),
        )

        // The default background is the pressed one at 0.2 alpha; pressing makes it opaque. Ghost
        // keeps white content in the default and pressed states.
        val Ghost = ButtonColors(
            AppColors.disabled.copy(alpha = 0.2f), AppColors.disabled, Color.White.copy(alpha = 0.6f),
            Color.White, Color.White, AppColors.hint.copy(alpha = 0.6f),
        )

        /**
         * Default is the very same instance as Primary. Callers that omit colors, such as
         * UiButtons.SelectableCard, get the primary colours.
         */
        val Default = Primary
    }
}
