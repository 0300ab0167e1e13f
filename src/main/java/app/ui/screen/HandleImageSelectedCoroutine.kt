/*
 * Logs a photo-selection analytics event and, after a 300 ms pause, passes the chosen image path
 * to onResult.
 */
package app.ui.screen

import analytics.AiAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class HandleImageSelectedCoroutine(
    private val onResult: (String) -> Unit,
    private val imagePath: String,
    private val viewModel: AssistantViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The analytics send is launched on IO in the given scope and not awaited, so it may
        // finish before or after onResult runs.
        scope.launch(Dispatchers.IO) {
            viewModel.analyticsService.sendMessage(
                AiAnalytics.AiStatusEvents.build(
                    AiAnalytics.AiStatusEvents.Action.SelectPhoto,
                    null
                )
            )
        }
        delay(300)
        onResult(imagePath)
    }
}
