package app.tariff

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Index 0 shows "Улучшить тариф". Every other index, not only 1, shows "Да, отключить".
 */
class TariffButtonContent(private val index: Int) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        when (index) {
            0 -> Text("Улучшить тариф")
            else -> Text("Да, отключить")
        }
    }
}
