/*
 * Stacks the hint box above an icon in a column padded 16 dp at the sides and 8 dp at top and
 * bottom. The icon is indented 20 dp from the start and has no content description, so
 * accessibility services skip it.
 */
package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.CommonIcons

@Composable
fun HintIconContent() {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            HintBox { HintBoxContent() }
            Image(
                imageVector = CommonIcons.getSecondaryIcon(),
                contentDescription = null,
                modifier = Modifier.padding(start = 20.dp)
            )
        }
    }
