package app.ui.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.textstyle.AppTheme as TextAppTheme
import app.ui.textstyle.fonts

/**
 * Content shared by two callers, selected by [kind]:
 *  - 0: decoration box of the task input; shows a placeholder while the text
 *    ([target]) is empty, then always draws the inner text field ([argument]).
 *  - else: draws the composable content held in [target].
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun TaskInputContent(kind: Int, target: Any, argument: Any?) {
    if (kind == 0) {
        val voiceSlug = target as String
        // Both casts throw ClassCastException if a caller passes kind 0 with other types.
        val innerTextField = argument as @Composable () -> Unit
        // The placeholder shows only while the text is empty and disappears on the first
        // character.
        if (voiceSlug.isEmpty()) {
            Text(
                text = "Чтобы я сумел тебе помочь, укажи предмет и номер класса. Опиши задачу, добавь важные подробности и объясни, что именно хочешь получить в итоге. Если возможно, вставь изображение упражнения или текста задачи. Это позволит дать точный ответ быстро и полезно",
                color = Color(0xFFA0A0A0),
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = TextAppTheme.fonts.fontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 20.sp,
                ),
            )
        }
        // Called on every pass, even with the placeholder showing, because the field is neither
        // shown nor editable unless the decoration box draws it.
        innerTextField()
    } else {
        (target as @Composable () -> Unit)()
    }
}
