package app.ui.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.palette.PaletteColors
import app.ui.textstyle.AppTheme

/**
 * Button label wrapper that switches between the idle prompt and the loading indicator
 * using [AnimatedContent].
 */
class AnswerRequestContent : (AnimatedContentScope, Boolean, Composer, Int) -> Unit {
    /**
     * visible selects the loading layout: true shows the label with a spinner, false shows the
     * label alone. The label text is the same in both.
     */
    override fun invoke(scope: AnimatedContentScope, visible: Boolean, composer: Composer, changed: Int) {
        if (visible) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("Получить ответ")
                PaletteColors.resolve(AppTheme, Color(0xFF060606), Color(0xFF505050))
                // A 16dp spinner with a 2dp stroke stays close to the label's height; 0xFFA0A0A0
                // is an opaque grey.
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = Color(0xFFA0A0A0),
                    strokeWidth = 2.dp,
                )
            }
        } else {
            Text("Получить ответ")
        }
    }
}
