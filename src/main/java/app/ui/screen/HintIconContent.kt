package app.ui.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.CommonIcons

class HintIconContent : (AnimatedVisibilityScope) -> Unit {
    /**
     * Shows the hint box with an icon below it, indented 20 dp. The icon has no content
     * description, so accessibility services skip it.
     */
    override fun invoke(p1: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            HintBox(HintBoxContent())
            Image(
                imageVector = CommonIcons.getSecondaryIcon(),
                contentDescription = null,
                modifier = Modifier.padding(start = 20.dp)
            )
        }
    }
}
