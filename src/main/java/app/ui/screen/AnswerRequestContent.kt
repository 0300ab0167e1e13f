/*
 * Shows the same label text in both states. When visible is true, it adds a small grey progress
 * ring 8 dp to the right of the label, centred vertically in a row, and otherwise shows the label
 * alone. GdzButtonContent calls it with the loading flag as the AnimatedContent target.
 */
package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Button label wrapper that switches between the idle prompt and the loading indicator
 * using [AnimatedContent].
 */
@Composable
fun AnimatedContentScope.AnswerRequestContent(visible: Boolean) {
        // visible is the animated target state: true selects the row with the spinner, false
        // selects the bare label.
        if (visible) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("Получить ответ")
                // The fixed 16 dp size and 2 dp stroke keep the ring small next to the text,
                // rather than letting it take its default size.
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = Color(0xFFA0A0A0),
                    strokeWidth = 2.dp,
                )
            }
        } else {
            // The text is identical in both branches, so the only visible change between states is
            // the ring.
            Text("Получить ответ")
        }
    }
