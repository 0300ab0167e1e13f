package ru.lanvirio.api.model

import com.google.gson.annotations.SerializedName

/** The user's subscription: its plan (0: none), when it ends (epoch seconds), whether it renews and what it cost. */
data class SubscribeInfoResponse(
    val success: Boolean = false,
    val message: String? = null,
    @SerializedName("tariff_plan") val tariffPlan: Int = 0,
    @SerializedName("expires_at") val expiresAt: Long = 0,
    @SerializedName("has_renew") val hasRenew: Boolean = false,
    @SerializedName("purchase_price") val purchasePrice: Int = 0,
    @SerializedName("subscribe_id") val subscribeId: Int = 0
)
