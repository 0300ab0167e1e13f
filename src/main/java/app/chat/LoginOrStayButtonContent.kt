/*
 * Two fixed button labels, stay and log in, each drawn as plain Text inside a RowScope.
 */
package app.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.StayButtonContent() {
    Text(
        text = "Остаться",
    )
}

@Composable
fun RowScope.LoginButtonContent() {
    Text(
        text = "Войти",
    )
}
