package app.auth.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The label of the account card's logout button. */
@Composable
internal fun RowScope.LogoutButtonContent() {
    Text("Выйти из аккаунта")
}
