package app.tariff

import w0.F2_2

/**
 * Index 0 shows "Улучшить тариф". Every other index, not only 1, shows "Да, отключить".
 */
class TariffButtonContent(private val index: Int) : (j0.V_2, A0.j_2, Int) -> Unit {
    override fun invoke(
        scope: j0.V_2,
        composer: A0.j_2,
        changed: Int
    ) {
        when (index) {
            0 -> {
                // Both branches share this check. The text is drawn unless bits 0x11 of changed
                // are exactly 16.
                if (composer.B(changed and 1, (changed and 0x11) != 16)) {
                    F2_2.b(
                        "Улучшить тариф",
                        null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.x()
                }
            }
            else -> {
                if (composer.B(changed and 1, (changed and 0x11) != 16)) {
                    F2_2.b(
                        "Да, отключить",
                        null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.x()
                }
            }
        }
    }
}
