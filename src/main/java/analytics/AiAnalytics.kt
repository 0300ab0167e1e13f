/*
 * Turns an Action and optional string pairs into an AnalyticsEvent. Each Action object fixes its
 * label once, and build flattens the inputs into a list of single-entry maps under the type
 * ai_status.
 */
package analytics

/**
 * The AI screens' analytics: one "ai_status" event type whose "action" parameter tells what happened.
 */
object AiAnalytics {
    object AiStatusEvents {
        /** Each label becomes the value of the "action" parameter. */
        sealed class Action(val label: String) {
            data object AdShown : Action("ad shown")
            data object AiAnswer : Action("ai answer")
            data object CloseChat : Action("close chat")
            data object CropPhoto : Action("crop photo")
            data object EnterText : Action("enter text")
            data object Feedback : Action("feedback")
            data object SelectPhoto : Action("select photo")
            data object SendRequest : Action("send request")
            data object TakePhoto : Action("take photo")
        }

        /**
         * This builds an "ai_status" event. The extra pairs keep their list order, and the action pair is always
         * added last.
         */
        fun build(action: Action, attributes: List<Pair<String, String>>?): AnalyticsEvent {
            // Null attributes count as an empty list, and every pair becomes its own map, so a
            // repeated key stays as two entries. E.g. [(screen, chat)] with SendRequest gives
            // [{screen=chat}, {action=send request}].
            val params = attributes.orEmpty().map { mapOf(it) }.toMutableList()
            params += mapOf("action" to action.label)
            return AnalyticsEvent("ai_status", params)
        }
    }
}
