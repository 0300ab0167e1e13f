/*
 * Holds the app's fixed Compose colours as plain values. resolve turns a light/dark pair into one
 * colour.
 */
package palette

import androidx.compose.ui.graphics.Color

/**
 * The app's palette. Theme-dependent colours come in light/dark pairs; the app draws only its light
 * theme, so [resolve] returns the light value of a pair (the dark one is kept at each call site).
 */
object AppColors {
    /** Accent blue; its dark-theme pair is 0xFF0088FF. */
    val accent = Color(0xFF0080F0)
    val yellow = Color(0xFFFEDC00)
    val orange = Color(0xFFFFC042)
    val error = Color(0xFFE04242)
    val errorPressed = Color(0xFFCC2B2B)
    val surface = Color(0xFFEEF2FD)
    val stroke = Color(0xFFB0D0E8)
    val disabled = Color(0xFFDCDCDC)
    val dark = Color(0xFF14141B)
    val lightBlue = Color(0xFFD3E9FF)
    val pressed = Color(0xFFF7F7F7)

    /** Text colours: main (0xFF060606, dark pair 0xFF505050), hint and secondary grey. */
    val text = Color(0xFF060606)
    /**
     * textSecondary has the same value as text's dark pair.
     */
    val textSecondary = Color(0xFF505050)
    val hint = Color(0xFFA0A0A0)
    val grey = Color(0xFF868C9F)
    val icon = Color(0xFF222222)

    /**
     * white, background and cardSurface all share Color.White.
     */
    val white = Color.White
    val black = Color.Black
    val background = Color.White
    val cardSurface = Color.White
    /**
     * primary is the same colour as text, 0xFF060606.
     */
    val primary = text

    /** Gradient stops of the accent gradient (buttons, progress). */
    val accentGradient = listOf(Color(0xFF399CFF), Color(0xFF2B90F4), Color(0xFF278AEC))

    /** Picks the colour of the current theme from a light/dark pair. */
    fun resolve(light: Color, dark: Color): Color = light

    /**
     * Wraps both longs in Color and calls the other overload, so resolve(0xFF060606, 0xFF505050)
     * returns the text colour.
     */
    fun resolve(light: Long, dark: Long): Color = resolve(Color(light), Color(dark))
}
