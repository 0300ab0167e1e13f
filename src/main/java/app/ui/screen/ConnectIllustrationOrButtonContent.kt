/*
 * Renders one of two contents chosen by an integer kind: a padded hint box above a line
 * illustration, or a plain connect label.
 */
package app.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.illustrations.IllustrationIcons

/**
 * Content distinguished by [kind]:
 *   0 -> hint: the hint box followed by the line illustration
 *   1 -> button label "Подключить"
 */
@Composable
internal fun ConnectIllustrationOrButtonContent(kind: Int) {
    // Only 0 selects the hint; every other value, not just 1, falls through to the label.
    if (kind == 0) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            // Passing kind 0 makes HintOrLoginContent show the hint title and description instead
            // of the login label.
            HintBox { HintOrLoginContent(kind = 0) }
            Image(
                imageVector = IllustrationIcons.line1,
                contentDescription = null,
            )
        }
    } else {
        Text(text = "Подключить")
    }
}
