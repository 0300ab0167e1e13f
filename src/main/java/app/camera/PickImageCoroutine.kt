package app.camera

import analytics.AnalyticsEvent

/**
 * Logs only the pick-image analytics event.
 */
class PickImageCoroutine(private val viewModel: CameraViewModel) {
    suspend fun run() {
        viewModel.analyticsService.logEvent(
            AnalyticsEvent.Factory.create(AnalyticsEvent.Factory.Type.PickImage, null)
        )
    }
}
