/*
 * Turns the bus's download events for one id into a Flow that ends when the done event arrives or
 * when the bus stream fails.
 */
package ru.lanvirio.data.api.progress

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** A download's progress as a coroutine flow, from the event bus; the flow ends with the download. */
class ProgressFlow(private val eventBus: EventBus) {

    fun observe(downloadId: String): Flow<DownloadProgress> = callbackFlow {
        // Events are taken only from the moment of collection, so earlier ones are missed.
        val subscription = eventBus.toObservable().filter { it.downloadId == downloadId }.subscribe({
            // The done flag is not carried in the progress value; it only ends the flow below.
            trySend(DownloadProgress(it.downloadId, it.bytesRead, it.contentLength))
            if (it.done) close()
        }, { close(it) })
        // When the collector cancels or the flow closes, the bus subscription is disposed.
        awaitClose { subscription.dispose() }
    }
}
