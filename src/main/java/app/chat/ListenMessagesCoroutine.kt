/*
 * Starts the WebSocket listener and keeps its returned job in messagesJob.
 */
package app.chat

suspend fun listenMessages(viewModel: AiChatViewModel) {
    viewModel.messagesJob = viewModel.webSocketManager.startListening()
}
