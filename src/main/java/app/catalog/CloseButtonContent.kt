package app.catalog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Declared on the button content's RowScope, so it can only be used inside a button's content lambda.
 */
@Composable
internal fun RowScope.CloseButtonContent() {
    Text(
        text = "Закрыть"
    )
}
