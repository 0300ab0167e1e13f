package ru.lanvirio.data.api

import ru.lanvirio.api.data.Respond

/**
 * The back ends as the presenters use them: the homework API's full book list and the questions service.
 */
interface ApiService : CommentsApi {
    /** The full book list; fails when the server cannot be reached or answers with an error. */
    suspend fun fetchAll(): Respond
}
