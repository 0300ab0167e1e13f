/*
 * Serves a book's contents tree two ways: loadTopics asks the server through the cache, keyed by
 * the book's address, and topicBook reads the same kind of answer from the unpacked offline copy.
 */
package ru.lanvirio.data.api

import io.reactivex.Single
import ru.lanvirio.api.data.RespondGetBookContent
import ru.lanvirio.api.data.Topic

/**
 * A book's contents tree: from the server (the last answer kept in [cache]), or from the book saved for offline reading.
 */
class ContentApi(private val api: ApiDataSource, private val offlineApi: GdzOfflineApi, private val cache: ApiCache) {

    fun loadTopics(bookUrl: String): Single<RespondGetBookContent> =
        cache.cached(bookUrl, RespondGetBookContent::class.java, api.getBookContent(bookUrl, null))

    /**
     * A page with no data gives an empty list, not an error.
     */
    fun topicBook(bookId: Int, bookUrl: String): Single<List<Topic>> =
        offlineApi.getBookContent(bookId, bookUrl).map { it.data.orEmpty() }
}
