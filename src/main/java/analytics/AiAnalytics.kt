package analytics

/**
 * The AI search's "ai_status" events: what the user did (the action's label) with its extra parameters.
 */
object AiAnalytics {
    object AiStatusEvents {
        /** Each label is the value of the event's "action" parameter. */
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
         * An "ai_status" event: the [attributes] in their order, each a single-entry map, then the action. A list
         * that already holds an "action" pair keeps both.
         */
        fun build(action: Action, attributes: List<Pair<String, String>>?): AnalyticsEvent =
            AnalyticsEvent("ai_status", attributes.orEmpty().map { mapOf(it) } + mapOf("action" to action.label))
    }
}
