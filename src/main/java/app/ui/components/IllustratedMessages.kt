/*
 * Builds two placeholder-style message layouts, each a vertical stack of a title, an optional
 * subtitle and caller content. showIllustratedMessage centers everything under a fixed-size image
 * and colors its texts from PlaceholderColors. showTextMessage has no image and no horizontal
 * alignment, so its texts start at the left edge. Both place the caller's content in an inner
 * column spaced 12dp, while the outer stack uses 16dp gaps.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.textstyle.AppTheme

/**
 * The centered variant: the image, title, subtitle and content block are separated by 16dp each.
 */
@Composable
fun showIllustratedMessage(
    modifier: Modifier,
    illustration: Illustration,
    colors: PlaceholderColors = PlaceholderColors.Default,
    title: String,
    subtitle: String?,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier, // Size or placement
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it; its size is fixed at 151dp whatever the modifier allows.
        Image(
            painter = painterResource(illustration.drawableRes),
            contentDescription = null,
            modifier = Modifier.size(151.dp)
        )
        // The title takes its color from colors, so callers change the palette by passing a
        // different PlaceholderColors.
        Text(
            text = title,
            color = colors.title,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bodyLarge
        )
        // With a null subtitle no Text is emitted, and because spacedBy only adds gaps between
        // children, no empty 16dp gap is left either.
        subtitle?.let { // Optional subtitle
            // The subtitle style is built inline and borrows only the font family from
            // AppTheme.typography.
            Text(
                text = it,
                color = colors.subtitle,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppTheme.typography.fontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 20.sp
                )
            )
        }
        // Caller-provided content, stacked below the texts
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // An empty content lambda still emits this inner Column, which takes a slot in the
            // outer 16dp spacing.
            content()
        }
    }
}

/**
 * Same stack as showIllustratedMessage but start-aligned, without an image, and with a fixed
 * subtitle color instead of PlaceholderColors.
 */
@Composable
fun showTextMessage(
    modifier: Modifier,
    title: String,
    subtitle: String?,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The title is cut to a single line, with an ellipsis when it does not fit.
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.bodyLarge
        )
        subtitle?.let {
            // The subtitle color is hard-coded here, so it ignores any palette the caller uses
            // elsewhere.
            Text(
                text = it,
                color = Color(0xFF505050),
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppTheme.typography.fontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 20.sp
                )
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            content()
        }
    }
}
