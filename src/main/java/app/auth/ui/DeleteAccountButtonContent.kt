package app.auth.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.icons.MaterialIcons

/** The content of the account card's delete button. */
@Composable
internal fun RowScope.DeleteAccountButtonContent() {
    // Icon is drawn before the label, so it sits on the leading side.
    Icon(MaterialIcons.Trash, contentDescription = null)
    Text("Удалить аккаунт")
}
