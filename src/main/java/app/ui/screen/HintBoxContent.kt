/*
 * Puts the hint's two text lines into its caller's layout: a SubtitleText above an ErrorMessage.
 */
package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

@Composable
fun HintBoxContent() {
        SubtitleText("Теперь ты можешь искать\nрешения с")
        ErrorMessage("ИИ ассистентом!")
    }
