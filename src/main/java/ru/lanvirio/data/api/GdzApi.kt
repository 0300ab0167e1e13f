/*
 * Puts the homework API's book list and the questions service behind one ApiService, and passes
 * every questions call straight to [questions].
 */
package ru.lanvirio.data.api

import retrofit2.HttpException
import ru.lanvirio.api.data.Respond
import ru.lanvirio.api.ApiService as HomeworkApi

/**
 * [ApiService] over the homework API's Retrofit interface ([service]) and the questions service ([questions]).
 */
class GdzApi(private val service: HomeworkApi, questions: CommentsApi) : ApiService, CommentsApi by questions {

    /** Asks for the whole list (no ETag), so an answer always carries it. */
    override suspend fun fetchAll(): Respond {
        // No response at all gives an empty Respond.
        val response = service.getFullBookList("", null) ?: return Respond()
        // An error status becomes an HttpException that carries the response.
        if (!response.isSuccessful) throw HttpException(response)
        // A success without a body also gives an empty Respond.
        return response.body() ?: Respond()
    }
}
