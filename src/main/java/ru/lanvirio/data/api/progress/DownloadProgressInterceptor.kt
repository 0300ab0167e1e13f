/*
 * Passes each request on and, when the request carries a non-empty "download_id" header and the
 * response is a zip, swaps in a ProgressResponseBody that reports reading progress to the event
 * bus. Every other response keeps its original body.
 */
package ru.lanvirio.data.api.progress

import okhttp3.Interceptor
import okhttp3.Response

class DownloadProgressInterceptor    constructor(val eventBus: EventBus) : Interceptor {
    
    override fun intercept(chain: Interceptor.Chain): Response {

        val originalResponse = chain.proceed(chain.request())
        val b = originalResponse.newBuilder()
        val downloadId = originalResponse.request().header("download_id")
        // A missing content-type defaults to "" and so never counts as zip; the match is exact, so
        // a type with parameters appended also fails.
        val isBook = originalResponse.header("content-type", "")=="application/zip"
        val isNeedProgress = !downloadId.isNullOrEmpty()

        if(isBook && isNeedProgress) {
            downloadId?: throw NullPointerException()
            val body = originalResponse.body()?: throw NullPointerException()
            val listener = object : ProgressResponseBody.ProgressListener {
                override fun update(downloadId: String,
                                    bytesRead: Long,
                                    contentLength: Long,
                                    done: Boolean) {

                    // Each update carries the download id, so subscribers can tell several
                    // downloads apart.
                    eventBus.send(DownloadEvent(downloadId, bytesRead,contentLength,done))
                }
            }

            val progressResponseBody = ProgressResponseBody(downloadId,body, listener)

            b.body(progressResponseBody)
        }else {
            b.body(originalResponse.body())
        }

        return b.build()
    }
}
