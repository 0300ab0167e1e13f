package app.camera

import analytics.AiAnalytics.AiStatusEvents

/**
 * Sends the select-photo analytics event through the view model's analytics service; run suspends,
 * so callers launch it.
 */
class PickImageCoroutine(private val viewModel: CameraViewModel) {
    suspend fun run() {
        viewModel.analyticsService.sendMessage(AiStatusEvents.build(AiStatusEvents.Action.SelectPhoto, null))
    }
}
