/*
 * Streams the download progress of one book into a producer channel. A launched job collects the
 * repository's shared progress flow, keeps only pairs whose first value equals bookId, and sends
 * them on. The download itself is started meanwhile, and the job is cancelled when the channel
 * closes.
 */
package app.books.repository

import app.download.DownloadState
import kotlinx.coroutines.Job
import job.support.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadBookContinuation(
    private val repository: DefaultBookRepository,
    private val bookId: Int
) {
    suspend fun ProducerScope<Pair<Int, DownloadState>>.download(){
        val downloadTask: Job = launch {
            DownloadProgressFlowContinuation(repository, bookId,  this@download).run()
        }

        // Starts the download; the progress is forwarded by downloadTask
        repository.download.downloadBookWithProgress(bookId)

        // Keeps the producer open after the download call returns, so forwarding can go on until
        // the consumer closes or cancels the channel.
        awaitClose { downloadTask.cancel() }
    }


    /**
     * Forwards the download progress updates of the book with [bookId] to [collector].
     */
    internal class DownloadProgressFlowContinuation(private val repository: DefaultBookRepository,
                                           private val bookId: Int,
                                           private val collector: ProducerScope<Pair<Int, DownloadState>>){
        suspend fun run(){
            val rawProgress = repository.download.downloadProgress()

            // Each raw pair passes through ProgressFilter before DownloadProgressCollector; with
            // bookId 7, a pair (3, state) is dropped and a pair (7, state) is sent.
            rawProgress.collect(ProgressFilter(DownloadProgressCollector(collector), bookId))
        }

        /**
         * Sends every received progress update to the producer channel.
         */
        internal class DownloadProgressCollector(private val collector: ProducerScope<Pair<Int, DownloadState>>): FlowCollector<Pair<Int, DownloadState>> {
            override suspend fun emit(value: Pair<Int, DownloadState>) {
                // send suspends while the channel buffer is full, so a slow consumer also slows
                // the collection of progress.
                collector.send(value)
            }
        }
    }
}
