/*
 * Builds the app's text styles from three font families held by one theme object. The theme
 * creates a TitleTextStyles and a StyleGroups, and each keeps a reference back to it. Every style
 * getter builds a new TextStyle from the theme's fonts on each read, so nothing is cached. Title
 * and caption styles use primaryFont, body styles use secondaryFont, and the alias properties only
 * forward to these.
 */
package app.ui.textstyle

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's three font families and the text styles built from them.
 *
 * Fonts are assigned before the style groups are created; the groups store this theme and read
 * its fonts only when a getter runs.
 */
class TypographyTheme(
    val primaryFont: FontFamily,
    val secondaryFont: FontFamily,
    val tertiaryFont: FontFamily,
) {
    val titleStyles = TitleTextStyles(this)
    val bodyStyles = StyleGroups(this)

    /** The family most text uses. */
    val fontFamily: FontFamily get() = primaryFont

    /**
     * Uses primaryFont, like the title styles, with 12 and 16 in the size arguments.
     */
    val captionStyle: TextStyle
        get() = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = primaryFont, letterSpacing = 0.sp, lineHeight = 16.sp)

    /** Names the callers use for the fonts and styles above. */
    val main: FontFamily get() = primaryFont
    val primary: FontFamily get() = primaryFont
    val family: FontFamily get() = primaryFont
    val caption: TextStyle get() = captionStyle
    val title: TitleTextStyles get() = titleStyles
    /**
     * Goes through a fresh BodyTextStyles and yields its compact style, 16 sp ExtraBold in
     * secondaryFont, so body text is not in the family that fontFamily returns.
     */
    val body: TextStyle get() = bodyStyles.bodyTextStyles.compactStyle
    /**
     * Reuses the 20 sp bold title style rather than a body style, so bodyLarge is set in
     * primaryFont.
     */
    val bodyLarge: TextStyle get() = titleStyles.smallStyle
}

class TitleTextStyles(val theme: TypographyTheme) {
    /**
     * Built fresh on each call, so callers get distinct objects sharing theme.primaryFont.
     */
    val largeStyle: TextStyle
        get() = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = theme.primaryFont, letterSpacing = 0.sp, lineHeight = 28.sp)

    /**
     * Differs from the large style only in the second and seventh arguments: 20 and 24 instead of
     * 24 and 28.
     */
    val smallStyle: TextStyle
        get() = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = theme.primaryFont, letterSpacing = 0.sp, lineHeight = 24.sp)
}

/**
 * Keeps the theme only to hand it on; each read of bodyTextStyles allocates a new group.
 */
class StyleGroups(val theme: TypographyTheme) {
    /**
     * Each call creates a new BodyTextStyles bound to the same theme.
     */
    val bodyTextStyles: BodyTextStyles get() = BodyTextStyles(theme)
}

/**
 * In compactStyle the line height equals the font size (16 on 16), leaving no extra leading, while
 * regularStyle adds 6 sp (26 on 32).
 */
class BodyTextStyles(val theme: TypographyTheme) {
    /**
     * Built fresh on each call, so callers get distinct objects sharing theme.secondaryFont.
     */
    val regularStyle: TextStyle
        get() = TextStyle(fontSize = 26.sp, fontWeight = FontWeight.ExtraBold, fontFamily = theme.secondaryFont, letterSpacing = 0.sp, lineHeight = 32.sp)

    /**
     * Differs from the regular style only in the second and seventh arguments: 16 and 16 instead
     * of 26 and 32.
     */
    val compactStyle: TextStyle
        get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.ExtraBold, fontFamily = theme.secondaryFont, letterSpacing = 0.sp, lineHeight = 16.sp)
}

/** The theme's font scheme, as the composables read it. */
fun AppTheme.fonts(): TypographyTheme = typography

/** The app typography: the same object as [AppTheme.typography]. */
val AppTypography: TypographyTheme get() = AppTheme.typography
