package app.ui.screen

import androidx.compose.foundation.layout.ColumnScope

class HintBoxContent : (ColumnScope) -> Unit {
    /**
     * The explicit newline splits the subtitle into two lines.
     */
    override fun invoke(p1: ColumnScope) {
        SubtitleText("Теперь ты можешь искать\nрешения с")
        ErrorMessage("ИИ ассистентом!")
    }
}
