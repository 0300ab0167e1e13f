/*
 * Serializable subscription result that adds renewal status, purchase price, subscription and
 * tariff plan identifiers and an expiry to the usual success flag and message, all read from
 * snake_case JSON keys.
 */
package gdz.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResultSubscriptionResponse(
    val success: Boolean,
    val message: String,
    @SerialName("has_renew") val hasRenew: Boolean,
    @SerialName("purchase_price") val purchasePrice: Int,
    @SerialName("subscribe_id") val subscribeId: Int,
    @SerialName("tariff_plan") val tariffPlan: Int,
    @SerialName("expires_at") val expiresAt: Long
) {
    companion object
}
