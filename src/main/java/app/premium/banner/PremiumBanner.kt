package app.premium.banner

import U0.f0_2

import j0.L_2
import j0.M_2

import uikit.KitSurface

/**
 * Draws the premium banner surface; unspecified parameters fall back to the defaults set below.
 */
fun showActionBanner(
    modifier: androidx.compose.ui.d_2?,
    colors: BannerColors?,
    shape: f0_2?,
    contentPadding: L_2?,
    size: Float,
    text: String?,
    label: String?,
    onClick: U6.a_2,
    composer: A0.j_2,
    changed: Int,
) {
    val restartComposer = composer.o(597575936)
    // The fixed bits mark every other parameter as needing a check; onClick's bit depends on
    // whether the composer saw it change.
    val dirty = changed or 0x1b64b0 or (if (restartComposer.k(onClick)) 8388608 else 4194304)
    val resolvedShape: f0_2?
    val resolvedPadding: L_2?
    val resolvedText: String?
    val resolvedLabel: String?
    val resolvedColors: BannerColors?
    val spacing: Float
    // Skips only when nothing in the masked bits changed and recomposition was not forced.
    if (restartComposer.B(dirty and 1, (0x492493 and dirty) != 4793490)) {
        restartComposer.s0()
        // The passed values are only kept while the group is skipped; otherwise the defaults apply.
        if ((changed and 1) != 0 && !restartComposer.b0()) {
            restartComposer.x()
            resolvedColors = colors
            resolvedShape = shape
            resolvedPadding = contentPadding
            resolvedText = text
            resolvedLabel = label
            spacing = size
        } else {
            resolvedColors = BannerColors.Default
            val roundedShape = q0.f_2.a(12f)
            val vertical = 12f
            val horizontal = 16f
            // Default padding is 16 horizontally and 12 vertically on each side.
            val padding = M_2(horizontal, vertical, horizontal, vertical)
            // Default banner text and button label are fixed Russian strings.
            resolvedText = "Оформи подписку чтобы отключить рекламу"
            resolvedShape = roundedShape
            resolvedLabel = "Подключить ПРЕМИУМ"
            spacing = 16f
            resolvedPadding = padding
        }
        restartComposer.V()
        KitSurface.surface(
            modifier, resolvedShape, resolvedColors!!.containerColor, resolvedColors.contentColor, null, 0.0f, null,
            I0.c_2.b(
                -212866661,
                BannerContentLambda(resolvedPadding, spacing, resolvedText, resolvedColors, onClick, resolvedLabel),
                restartComposer,
            ),
            restartComposer, 12582918, 112,
        )
    } else {
        restartComposer.x()
        resolvedColors = colors
        resolvedShape = shape
        resolvedPadding = contentPadding
        resolvedText = text
        resolvedLabel = label
        spacing = size
    }
    // Registers a restart so the banner can recompose alone with the values resolved in this pass.
    val scope = restartComposer.W()
    if (scope != null) {
        scope.d = PremiumBannerRestartLambda(
            modifier, resolvedColors, resolvedShape, resolvedPadding, spacing, resolvedText, resolvedLabel, onClick, changed,
        )
    }
}
