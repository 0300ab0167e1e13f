package app.premium.banner

import U0.B_2
import U0.D_2
import uikit.ButtonColors

/**
 * Colour pair and button colours for a banner; the colours are packed Long values compared through
 * B_2.c rather than raw equality.
 */
class BannerColors(
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val buttonColors: ButtonColors,
) {
    companion object {
        @JvmField
        val Default: BannerColors

        /**
         * Only containerColor and contentColor reach Default; the other palette calls are
         * evaluated for their side effects and dropped.
         */
        init {
            val containerColor = B_2.c
            // Palette values that are computed but not kept; only the container and content colours are used.
            D_2.c(4294440951L)
            val gradientColors = arrayOfNulls<B_2>(3)
            gradientColors[0] = B_2(D_2.c(4281965823L))
            gradientColors[1] = B_2(D_2.c(4281045236L))
            gradientColors[2] = B_2(D_2.c(4280781548L))
            U0.u_2.a_2.b(8, G6.r_2.h(*gradientColors))
            D_2.c(4292078079L)
            D_2.c(4278584838L)
            val contentColor = D_2.c(4283453520L)
            D_2.c(4288716960L)
            D_2.c(4287007903L)
            Default = BannerColors(containerColor, contentColor, ButtonColors.Default)
        }
    }

    /**
     * Equality is by value across all three fields, so two separately built instances with the
     * same colours compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BannerColors) {
            return false
        }
        if (!B_2.c(containerColor, other.containerColor)) {
            return false
        }
        if (!B_2.c(contentColor, other.contentColor)) {
            return false
        }
        if (buttonColors != other.buttonColors) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination, kept consistent with equals over the same three
        // fields.
        val result = (containerColor.hashCode() * 31 + contentColor.hashCode()) * 31
        return buttonColors.hashCode() + result
    }

    override fun toString(): String {
        return "InternalBannerColors(containerColor=" + B_2.i(containerColor) +
            ", contentColor=" + B_2.i(contentColor) +
            ", buttonColors=" + buttonColors + ")"
    }
}
