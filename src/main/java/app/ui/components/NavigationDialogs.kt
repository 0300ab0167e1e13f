/*
 * Provides two tappable surfaces built on ChipSurface with bottom-start content alignment.
 * showNavigationBar lays out a clickable row with a leading slot, a flexible spacer and an
 * optional trailing slot, colored by SurfaceStyle. showInfoDialog shows a title and subtitle on a
 * translucent dark surface, and any tap on it calls onDismiss.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun showNavigationBar(
    modifier: Modifier,
    navigationHandler: () -> Unit,
    leadingIcon: @Composable RowScope.() -> Unit,
    trailingIcon: (@Composable RowScope.() -> Unit)? = null,
    height: Float = 1f,
    padding: PaddingValues = PaddingValues(16.dp),
    spacing: Float = 16f,
    style: SurfaceStyle = SurfaceStyle.Default
) {
    ChipSurface(
        modifier = modifier,
        color = style.color,
        contentAlignment = Alignment.BottomStart
    ) {
        // clickable comes before padding, so the touch area includes the padded border around the
        // icons.
        Row(
            modifier = Modifier
                .clickable(onClick = navigationHandler)
                .padding(padding),
            horizontalArrangement = Arrangement.spacedBy(spacing.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Layout order is leading icon, spacer, trailing icon; the spacer pushes the trailing
            // icon to the row's end.
            leadingIcon()
            // Leading Icon

            Spacer(modifier = Modifier.weight(height))

            // Trailing Icon
            trailingIcon?.invoke(this)
        }
    }
}

@Composable
fun showInfoDialog(
    onDismiss: () -> Unit,
    title: String,
    subtitle: String,
    modifier: Modifier,
    height: Float,
    padding: PaddingValues,
    spacing: Float
) {
    // The near-black fill is drawn at 80% alpha, so what is behind the surface stays partly
    // visible.
    ChipSurface(
        modifier = modifier,
        color = Color(0xFF060606).copy(alpha = 0.8f),
        contentAlignment = Alignment.BottomStart
    ) {
        // The whole padded column is one click target, so tapping the title or subtitle also calls
        // onDismiss.
        Column(
            modifier = Modifier
                .clickable(onClick = onDismiss)
                .padding(padding),
            verticalArrangement = Arrangement.spacedBy(spacing.dp)
        ) {
            Text(title)
            Text(subtitle)
        }
    }
}
