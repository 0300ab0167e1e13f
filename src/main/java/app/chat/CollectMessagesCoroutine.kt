/*
 * Handles one RecognitionStatus: it logs it, stores its requestId on the view model, and marks the
 * state rejected when status is false. If an AI result is present, it also stops typingJob,
 * appends an assistant message, reports an AiAnswer analytics event and cancels reviewJob.
 */
package app.chat

import ai.search.model.RecognitionStatus
import analytics.AiAnalytics

suspend fun collectMessages(
    viewModel: AiChatViewModel,
    value: RecognitionStatus
) {
    val requestId = value.requestId

    viewModel.logger.log(value.toString(), null)

    viewModel.requestId = requestId

    if (!value.status) {
        viewModel.updateState(
            ChatStateReducer(),
        )
    }

    // Statuses without aiResult stop here, after requestId and any rejection are already recorded.
    val aiResult = value.aiResult ?: return

    viewModel.typingJob?.cancel()
    viewModel.typingJob = null

    val message = ChatMessage(
        role = MessageRole.Assistant,
        // The content is the answer's text.
        message = aiResult.response,
        mediaData = listOf(),
        title = aiResult.summary,
        timestamp = value.timestamp,
    )

    // Copy, so the state's own list is not edited in place.
    val messages = viewModel.state.value.messages.toMutableList()
    messages.add(message)

    viewModel.updateState(
        MessagesUpdate(
            messages = messages,
        ),
    )

    viewModel.analyticsService.sendMessage(
        AiAnalytics.AiStatusEvents.build(
            action = AiAnalytics.AiStatusEvents.Action.AiAnswer,
            attributes = listOf(
                "request_id" to requestId,
            ),
        )
    )

    viewModel.reviewJob?.cancel()
}
