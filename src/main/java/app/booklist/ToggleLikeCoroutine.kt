/*
 * Adds a book to favourites or removes it, depending on its current isFavourites flag, and shows a
 * success notification either way. Before adding, it asks the view model's favourites manager
 * whether this is allowed, given the user id and whether the current tariff is paid. Any other
 * answer raises the matching alert flag in the screen state instead, and nothing is added. Removal
 * skips that check entirely.
 */
package app.booklist

import app.book.detail.Book
import app.tariff.PlanCodes
import app.tariff.Tariff
import app.ui.components.Notification
import app.ui.components.NotificationType
import app.ui.components.Notifications
import app.ui2.FavouritesManager

suspend fun toggleLike(book: Book, bookScreenViewModel: BookScreenViewModel) {
    when (book.isFavourites) {
        false -> {

            // Reads the tariff and profile once as current values rather than collecting them, and
            // a missing profile passes a null user id to check.
            val tariff: Tariff = bookScreenViewModel.userRepository.tariffFlow().value
            val action = bookScreenViewModel.favouritesManager.check(
                userId = bookScreenViewModel.userRepository.profileFlow().value?.id,
                isPaid = PlanCodes.isPaid(
                    tariff.code
                ),
            )

            // Every outcome except Allowed raises its dialog and returns, so nothing is cleared,
            // fetched or announced.
            when (action) {
                FavouritesManager.Action.Allowed -> Unit
                FavouritesManager.Action.LimitReached -> {
                    bookScreenViewModel.updateState { copy(isShowFavouritesLimitAlert = true) }
                    return
                }

                FavouritesManager.Action.AuthorizationRequired -> {
                    bookScreenViewModel.updateState { copy(isShowAuthorizationAlert = true) }
                    return
                }

                FavouritesManager.Action.PurchaseRequired -> {
                    bookScreenViewModel.updateState { copy(isShowPurchaseAlert = true) }
                    return
                }
            }

            // Reached only on Allowed, so the manager is cleared before the repository adds the
            // book.
            bookScreenViewModel.favouritesManager.clear()
            bookScreenViewModel.bookRepository.addToFavourites(book.id)
            Notifications.send(
                Notification(
                    NotificationType.Success,
                    "Добавлено в избранное"
                )
            )

        }

        true -> {
            val updatedBook = book.copy(isFavourites = false)
            // The book's favourite tasks go with it.
            val count = bookScreenViewModel.taskRepository.syncBooks(updatedBook.id)
            bookScreenViewModel.favouritesManager.removeAt(count + 1)
            // Removal goes through the repository by the original book's id, and the copy only
            // feeds the task sync.
            bookScreenViewModel.bookRepository.removeFromFavourites(book.id)
            Notifications.send(
                Notification(
                    NotificationType.Success,
                    "Удалено из избранного"
                )
            )
        }
    }
}
