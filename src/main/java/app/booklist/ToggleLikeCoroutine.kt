package app.booklist

import app.book.detail.Book
import app.catalog.TasksInTopicStateUpdater
import app.tariff.PlanCodes
import app.tariff.Tariff
import app.ui.components.Notification
import app.ui.components.NotificationType
import app.ui2.FavouritesManager

suspend fun toggleLike(book: Book, bookScreenViewModel: BookScreenViewModel) {
    when (book.isFavourites) {
        false -> {

            // The profile state must currently hold a Tariff; any other value makes this cast
            // throw.
            val tariff = bookScreenViewModel.userRepository.profileState().stateFlow.value as Tariff
            val action = bookScreenViewModel.favouritesManager.selectRange(
                userId = bookScreenViewModel.userRepository.userId(),
                isPaidTariffSelected = PlanCodes.isPaid(
                    tariff.code
                ),
            )

            // Every outcome except Allowed dispatches one state change and returns, so nothing is
            // cleared, fetched or announced.
            when (action) {
                FavouritesManager.Action.Allowed -> Unit
                FavouritesManager.Action.LimitReached -> {
                    bookScreenViewModel.updateState(TasksInTopicStateUpdater(1))
                    return
                }

                FavouritesManager.Action.AuthorizationRequired -> {
                    bookScreenViewModel.updateState(StateUpdateAction(0))
                    return
                }

                FavouritesManager.Action.PurchaseRequired -> {
                    bookScreenViewModel.updateState(SetPurchaseState())
                    return
                }
            }

            // Reached only on Allowed; the notification goes out after both repository calls
            // return.
            bookScreenViewModel.favouritesManager.clear()
            bookScreenViewModel.bookRepository.fetchBookStatus(bookUrl = book.id)
            ModalNavLambda.events.send(
                Notification(
                    NotificationType.Success,
                    "Добавлено в избранное"
                )
            )

        }

        true -> {
            val updatedBook = book.copy(isFavourites = false)
            val count = bookScreenViewModel.taskRepository.countTasks(bookUrl = updatedBook.id)
            // Index is the task count plus one, e.g. three tasks gives removeAt(4).
            bookScreenViewModel.favouritesManager.removeAt(count + 1)
            bookScreenViewModel.bookRepository.fetchBookDetails(bookUrl = book.id)
            ModalNavLambda.events.send(
                Notification(
                    NotificationType.Success,
                    "Удалено из избранного"
                )
            )
        }
    }
}
