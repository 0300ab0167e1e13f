package adconfig

/**
 * The ad units the app's ads are loaded for (the values config/YandexAdsKeys records).
 */
data class AdConfig(
    val banner: String = "YOUR_BANNER_AD_UNIT_ID",
)
