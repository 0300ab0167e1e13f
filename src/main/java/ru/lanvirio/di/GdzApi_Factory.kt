/*
 * Returns a new GdzApi on each get, typed as the ApiService interface. It is built from the
 * service and the CommentsApi that the two providers supply.
 */
package ru.lanvirio.di

import javax.inject.Provider
import ru.lanvirio.api.GdzApiService
import ru.lanvirio.data.api.ApiService
import ru.lanvirio.data.api.CommentsApi
import ru.lanvirio.data.api.GdzApi

/** The presenters' API (the homework API and the questions service), by its constructor. */
class GdzApi_Factory(
    private val service: Provider<GdzApiService>,
    private val questions: Provider<CommentsApi>
) : Provider<ApiService> {
    override fun get(): ApiService = GdzApi(service.get(), questions.get())
}
