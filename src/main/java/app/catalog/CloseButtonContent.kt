package app.catalog

import androidx.compose.runtime.Composable

/**
 * Declared on ButtonScope, so it can only be used inside a button's content lambda.
 */
@Composable
internal fun ButtonScope.CloseButtonContent() {
    Text(
        text = "Закрыть"
    )
}
