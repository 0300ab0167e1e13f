/*
 * Serializable pair of integer prices, one for purchase and one for download.
 */
package gdz.responses

import kotlinx.serialization.Serializable

@Serializable
data class PriceResponse(
    val purchase: Int,
    val download: Int
) {
    companion object
}
