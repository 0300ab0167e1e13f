/*
 * Each time handle runs, sends an EnterText AI status event, built with a null second argument,
 * through the view model's analytics service.
 */
package app.ui.screen

import analytics.AiAnalytics.AiStatusEvents

internal class QueryChangedHandler(
    private val viewModel: AssistantViewModel,
) {
    suspend fun handle(query: String) {
        viewModel.analyticsService.sendMessage(
            AiStatusEvents.build(
                AiStatusEvents.Action.EnterText,
                null,
            )
        )
    }
}
