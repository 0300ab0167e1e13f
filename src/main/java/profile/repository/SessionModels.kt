/*
 * Holds the tariff record stored on the device and the sign-in fact the repository needs.
 * TariffDto is kotlinx-serializable, so its property names are the keys it is stored under.
 */
package profile.repository

import kotlinx.serialization.Serializable

/** The tariff as it is stored on the device: its id, the plan's code, until when (epoch millis) and whether it renews. */
@Serializable
data class TariffDto(val id: Int, val typeCode: Int, val timestamp: Long, val isActive: Boolean)

/** Facts about this installation the repository needs: the scheme the sign-in returns to. */
fun interface SystemInfo {
    fun redirectScheme(): String
}
