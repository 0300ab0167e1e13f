/*
 * Fetches the book database from repository.api by key, passing a new NotificationsActionHandler
 * on each call.
 */
package app.books.repository

import app.notifications.settings.NotificationsActionHandler

class UpdateBooksDbResponseQuery(private val repository: BookRepositoryImpl,
                                 private val key: String
) {
    suspend operator fun invoke() = repository
        .api
        .getBookDatabase(key, NotificationsActionHandler(repository,3))
}
