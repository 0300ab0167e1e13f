package gdz.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response containing tariff metadata information
 */
@Serializable
@SerialName("ru.lorvolor.gdz.api.gdz.responses.TariffMetadataResponse")
data class TariffMetadataResponse(
    val success: Boolean,

    val message: String,

    @SerialName("subscription_price")
    val monthlyPrice: Int,

    @SerialName("subscription_full_year_price")
    val fullYearPrice: Int,

    @SerialName("subscription_year_discount_price")
    val yearDiscountPrice: Int,

    @SerialName("subscription_month_discount_price")
    val monthlyDiscountPrice: Int,

    @SerialName("subscription_discount")
    val discountPercent: Int,
)
