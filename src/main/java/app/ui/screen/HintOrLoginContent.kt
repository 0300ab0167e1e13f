package app.ui.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Content distinguished by [kind]:
 *   0 -> hint box text: title "Новый дизайн!" and its description
 *   1 -> login button label "Войти"
 */
@Composable
internal fun HintOrLoginContent(kind: Int) {
    // Every kind other than 0 gives the login label, not just 1.
    if (kind == 0) {
        HintTitle("Новый дизайн!")
        HintDescription("Решебники переехали\nна другую вкладку!")
    } else {
        Text(text = "Войти")
    }
}
