/*
 * Sends like or dislike feedback using the stored requestId as the generation token, then logs a
 * Feedback analytics event with that id.
 */
package app.chat

import analytics.AiAnalytics

suspend fun sendReview(
    viewModel: AiChatViewModel,
    value: Boolean,
) {
    // Does nothing while no requestId is stored.
    val requestId = viewModel.requestId ?: return

    viewModel.sendFeedbackUseCase(
        liked = value,
        generationToken = requestId,
    )

    viewModel.analyticsService.sendMessage(
        AiAnalytics.AiStatusEvents.build(
            action = AiAnalytics.AiStatusEvents.Action.Feedback,
            attributes = listOf(
                "request_id" to requestId,
            )
        )
    )
}
