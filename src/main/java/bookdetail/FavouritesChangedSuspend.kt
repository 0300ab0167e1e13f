/*
 * Toggles a book's favourite status: a favourite is removed straight away, while a non-favourite
 * is added only after the favourites manager allows it. Each refused outcome sets one alert flag
 * in the view model state and stops. The removal path and the allowed add path both update the
 * repository, send an analytics event and show an info notification.
 */
package bookdetail

import analytics.AnalyticsEvent
import app.book.detail.Book
import app.ui2.FavouritesManager.Action as FavouriteState
import kotlinx.coroutines.CoroutineScope
import app.ui.components.Notification as Notice
import app.ui.components.NotificationType as NoticeType
import app.ui.components.Notifications
import app.tariff.PlanCodes.isPaid
internal class FavouritesChangedSuspend(
    private val favourite: Boolean,
    private val viewModel: BookDetailViewModel,
    private val book: Book
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (favourite) {
            val count = viewModel.taskRepository.syncBooks(book.id)
            // The index given to the manager is one more than what syncBooks returns, so 2 gives
            // 3.
            viewModel.favouritesManager.removeAt(count + 1)
            viewModel.bookRepository.removeFromFavourites(book.id)
            viewModel.analyticsService.sendMessage(
                AnalyticsEvent("unbookmarking_book", listOf(mapOf("gdz_book_id" to book.id.toString())))
            )
            Notifications.send(Notice(NoticeType.Info, "Удалено из избранного"))
        } else {
            // The profile id is null when no profile is loaded, and the tariff code is turned into
            // a paid flag; the result picks which alert, if any, is shown.
            when (viewModel.favouritesManager.check(
                viewModel.userRepository.profileFlow().value?.id,
                isPaid(viewModel.userRepository.tariffFlow().value.code)
            )) {
                FavouriteState.AuthorizationRequired -> {
                    viewModel.updateState { copy(isShowAuthorizationAlert = true) }
                    // Returning here skips the repository write, the analytics event and the
                    // notification.
                    return
                }

                FavouriteState.LimitReached -> {
                    viewModel.updateState { copy(isShowFavouritesLimitAlert = true) }
                    return
                }

                FavouriteState.PurchaseRequired -> {
                    viewModel.updateState { copy(isShowPurchaseAlert = true) }
                    return
                }

                FavouriteState.Allowed -> Unit
            }
            viewModel.favouritesManager.clear()
            viewModel.bookRepository.addToFavourites(book.id)
            viewModel.analyticsService.sendMessage(
                AnalyticsEvent("bookmarking_book", listOf(mapOf("gdz_book_id" to book.id.toString())))
            )
            Notifications.send(Notice(NoticeType.Info, "Добавлено в избранное"))
        }
    }
}
