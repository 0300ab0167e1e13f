package app.premium.banner

import androidx.compose.ui.graphics.Color
import app.ui.components.ButtonColors

/**
 * Colour pair and button colours for a banner.
 */
data class BannerColors(
    val containerColor: Color,
    val contentColor: Color,
    val buttonColors: ButtonColors,
) {
    companion object {
        val Default = BannerColors(Color.White, Color(0xFF505050), ButtonColors.Default)
    }
}
