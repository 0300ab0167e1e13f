/*
 * Shows a centred profile header: a 68 dp avatar in a circle shape, the user name in white, and
 * then the plan content from ProfileTypeContent. The caller's padding and spacing shape the
 * column. The click callback is handed on to the plan content without change.
 */
package app.tariff

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.CoverImage
import app.tariff.SubscriptionPlan
import app.ui.textstyle.AppTheme

@Composable
fun TiledBackgroundScreen(
    modifier: PaddingValues,
    spacing: Dp,
    content: UserUiModel,
    state: ProfileScreenState,
    plan: SubscriptionPlan,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(modifier),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CoverImage(Modifier.size(68.dp), true, CircleShape, content.avatarUrl)
        // The name takes the theme's small title style, with its colour set to white.
        val nameStyle = AppTheme.typography.titleStyles.smallStyle
        Text(
            text = content.userName,
            color = Color.White,
            style = nameStyle
        )
        // The plan content receives the full screen state and the plan, and the column's spacing
        // separates it from the name above.
        ProfileTypeContent(state, plan, onClick, 0.dp)
    }
}
