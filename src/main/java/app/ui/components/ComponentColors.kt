/*
 * Colour sets for chips, switches, navigation buttons, text buttons, placeholders and text inputs.
 * Each is a data class with a Default preset in its companion, built once from AppColors and
 * white. TintStyle and SurfaceStyle are enums naming fills. A caller needing another look can copy
 * a Default with a few fields changed, which leaves the shared preset as it is.
 */
package app.ui.components

import androidx.compose.ui.graphics.Color
import palette.AppColors

/**
 * Background and content colours for a chip's on and off states. Default is built once and shared
 * by all callers.
 */
data class ChipColors(
    val onBackgroundColor: Color,
    val offBackgroundColor: Color,
    val onContentColor: Color,
    val offContentColor: Color,
) {
    companion object {
        /**
         * On: accent background with white content. Off: surface background with the text colour.
         */
        val Default = ChipColors(AppColors.accent, AppColors.surface, Color.White, AppColors.text)
    }
}

/** Track and thumb colours of [Switch] in its on and off states. */
data class SwitchColors(
    val bgEnabled: Color,
    val bgDisabled: Color,
    val thumbEnabled: Color,
    val thumbDisabled: Color,
) {
    companion object {
        /**
         * Both thumbs are white, so only the track colour changes between on and off.
         */
        val Default = SwitchColors(AppColors.accent, AppColors.surface, Color.White, Color.White)
    }
}

/**
 * Nine colors for a navigation (select) button: container, content and icon, each for the
 * default, selected and disabled states. All three containers are white, so the state shows only
 * in the content and icon colours; default and selected icons share one value.
 */
data class NavButtonColors(
    val containerDefault: Color,
    val containerSelected: Color,
    val containerDisabled: Color,
    val contentDefault: Color,
    val contentSelected: Color,
    val contentDisabled: Color,
    val iconDefault: Color,
    val iconSelected: Color,
    val iconDisabled: Color,
) {
    companion object {
        /**
         * Disabled content takes the surface colour, and the disabled icon takes the disabled
         * colour.
         */
        val Default = NavButtonColors(
            Color.White, Color.White, Color.White,
            AppColors.hint, AppColors.text, AppColors.surface,
            AppColors.accent, AppColors.accent, AppColors.disabled,
        )
    }
}

/** Background (default and pressed) and content colours of [TitledActionButton]. */
data class TextButtonColors(
    val defaultBackgroundColor: Color,
    val pressedBackgroundColor: Color,
    val contentColor: Color,
) {
    companion object {
        /**
         * A press swaps surface for lightBlue as the background; the content colour stays the
         * same.
         */
        val Default = TextButtonColors(AppColors.surface, AppColors.lightBlue, AppColors.text)
    }
}

/** Title and subtitle text colours of illustrated messages and pop-ups. */
data class PlaceholderColors(val title: Color, val subtitle: Color) {
    companion object {
        /**
         * The subtitle uses textSecondary, and the title colour comes from AppColors.resolve with
         * two literal values.
         */
        val Default = PlaceholderColors(AppColors.resolve(0xFF060606, 0xFF505050), AppColors.textSecondary)
    }
}

/**
 * Colours of a text input: container, placeholder (enabled and disabled), typed text and the
 * outline in its default, active and disabled states.
 */
data class TextAreaColors(
    val containerColor: Color,
    val placeholderTextColor: Color,
    val disablePlaceholderTextColor: Color,
    val typingTextColor: Color,
    val defaultStrokeColor: Color,
    val activeStrokeColor: Color,
    val disableStrokeColor: Color,
) {
    companion object {
        /**
         * The outline is stroke at rest, accent when active and the disabled colour when disabled.
         * The disabled placeholder turns grey.
         */
        val Default = TextAreaColors(
            Color.White, AppColors.hint, AppColors.grey, AppColors.text,
            AppColors.stroke, AppColors.accent, AppColors.disabled,
        )
    }
}

/** Fill of [TintedContainer]. */
enum class TintStyle { Default, Accent }

/** Background of navigation bars and info panels. */
enum class SurfaceStyle(val color: Color) {
    /**
     * The only constant; its colour is the surface colour.
     */
    Default(AppColors.surface),
}
