package analytics

import kotlinx.serialization.Serializable

/**
 * One analytics event as the collector receives it: its type and its parameters, each a
 * single-entry map, in order.
 */
@Serializable
data class AnalyticsEvent(val type: String, val params: List<Map<String, String>>)
