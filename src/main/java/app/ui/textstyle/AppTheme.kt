/*
 * Holds the app's theme values in one object and applies the light Material colour scheme through
 * a composable of the same name.
 */
package app.ui.textstyle

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import palette.AppColors

/**
 * The app theme: its fonts and text styles, its palette and the composable that applies them.
 * A single shared instance; the theme has no state (the app has only its light theme).
 */
object AppTheme {
    /** Packed ARGB of the player's progress colour. */
    const val Purple40: Long = 0xFF6650A4

    /** Primary, secondary and tertiary font families. */
    val typography = TypographyTheme(FontFamily.Default, FontFamily.Default, FontFamily.Default)

    /** The font scheme; the same object as [typography]. */
    val fonts: TypographyTheme get() = typography

    /**
     * Returns the palette object itself, so reads through the theme and through AppColors see the
     * same values.
     */
    val colors: AppColors get() = AppColors

    /** Picks the colour of the current theme from a light/dark pair of packed ARGB values. */
    fun pickColor(light: Long, dark: Long): Color = AppColors.resolve(light, dark)
}

/** Applies the app theme to [content]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // A call with a trailing block resolves to this function, while AppTheme.typography reads the
    // object. Only four colour roles are set, and the rest keep the lightColorScheme defaults.
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = AppColors.accent,
            background = AppColors.background,
            surface = AppColors.cardSurface,
            error = AppColors.error,
        ),
        content = content,
    )
}
