/*
 * Lays out the agreement step as a full-size column: the agreement body stretches over spare
 * height, then a checkbox bound to state.agreementChecked, a 16dp gap and an underlined link. The
 * class itself is the composable lambda, keeping state and both callbacks as fields, and it reads
 * state each time the body runs.
 */
package app.tariff

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts
import app.fonts.scheme.fontScheme
import app.ui.textstyle.AppTheme

class AgreementRowContent(
    private val state: TariffState,
    private val onCheckedChange: (Boolean) -> Unit,
    private val onAgreementClick: () -> Unit
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the low two bits of changed equal 2 while the composer is skipping.
        // For example, changed = 6 gives 6 and 3 = 2, so a skipping composer keeps the old UI,
        // while changed = 1 always composes.
        if ((changed and 3) != 2 || !composer.skipping) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(TariffContentPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weight(1f) gives the agreement body only the height left once the checkbox,
                // spacer and link are measured, which pins those three to the bottom.
                AgreementContent(Modifier.weight(1f))
                AgreementCheckbox(state.agreementChecked) { onCheckedChange(true) }
                Spacer(Modifier.height(16.dp))
                // The Box spans the full width, so a tap anywhere across the row opens the
                // agreement, and the text's 5dp vertical padding adds to the tap height.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onAgreementClick),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "Пользовательское соглашение",
                        modifier = Modifier.padding(vertical = 5.dp),
                        color = AppTheme.adaptiveColor(Color(0xFF0080F0), Color(0xFF0088FF)),
                        textDecoration = TextDecoration.Underline,
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = AppFonts.fontScheme().fontFamily,
                            letterSpacing = 0.sp,
                            lineHeight = 18.sp
                        )
                    )
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
