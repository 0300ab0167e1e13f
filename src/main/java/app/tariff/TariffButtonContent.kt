/*
 * Button label inside a RowScope: index 0 shows "Улучшить тариф", and any other index shows "Да,
 * отключить".
 */
package app.tariff

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.TariffButtonContent(index: Int) {
    when (index) {
        0 -> Text("Улучшить тариф")
        else -> Text("Да, отключить")
    }
}
