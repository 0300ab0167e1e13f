/*
 * Models of the user's payments and subscription. TransactionsDto and TransactionDto are
 * kotlinx.serialization types for the payments response. TariffMetadata and
 * CancelSubscriptionResult are plain models that other code fills in.
 */
package app.subscription2

import app.tariff.SubscriptionPlan
import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The user's payments, latest first. */
@Serializable
data class TransactionsDto(
    val success: Boolean,
    val message: String,
    val data: List<TransactionDto>? = null,
)

/**
 * SerialName maps the snake_case JSON keys to these properties. createdAt is a Long, and price
 * arrives as a string rather than a number.
 */
@Serializable
data class TransactionDto(
    @SerialName("transaction_id") val transactionId: String,
    val uuid: String,
    @SerialName("created_at") val createdAt: Long,
    @SerialName("recurrent_activated") val recurrentActivated: Boolean,
    val price: String,
    @SerialName("order_id") val orderId: String,
)

/** The user's subscription as the latest payment tells it. */
data class TariffMetadata(
    val customerId: String,
    val transactionNumber: String,
    val transactionDate: Long,
    val subscriptionState: SubscriptionState,
    val price: BigDecimal,
    val currency: Currency,
    val subscriptionPlan: SubscriptionPlan,
    val orderId: String,
)

/**
 * The subscription state after a cancellation, a message text, and the id of the transaction it
 * concerns.
 */
data class CancelSubscriptionResult(
    val subscriptionState: SubscriptionState,
    val message: String,
    val transactionId: String,
)
