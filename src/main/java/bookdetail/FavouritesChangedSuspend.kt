package bookdetail

import analytics.AnalyticsEvent
import app.book.detail.Book
import app.ui2.FavouritesManager.FavouriteState
import kotlinx.coroutines.CoroutineScope
import notifications.Notice
import notifications.NoticeType
import app.tariff.PlanCodes.isActive as planCodeOf

internal class FavouritesChangedSuspend(
    private val favourite: Boolean,
    private val viewModel: BookDetailViewModel,
    private val book: Book
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // favourite is the current state: true removes the book, false tries to add it.
        if (favourite) {
            val count = viewModel.taskRepository.syncBooks(book.id)
            // The counter is set one above the synced count, e.g. a count of 3 gives 4.
            viewModel.favouritesManager.updateCounter(count + 1)
            viewModel.bookRepository.removeFromFavourites(book.id)
            viewModel.analyticsService.send(
                AnalyticsEvent("unbookmarking_book", listOf(mapOf("gdz_book_id" to book.id.toString())))
            )
            BookDetailMessages.channel.post(Notice(NoticeType.Info, "Удалено из избранного"))
        } else {
            // Every state except Allowed shows its own dialog and returns, so nothing is added,
            // sent or posted.
            when (viewModel.favouritesManager.check(
                viewModel.userRepository.id(),
                planCodeOf(viewModel.userRepository.getUser().state.value.plan)
            )) {
                FavouriteState.Blocked -> {
                    viewModel.updateState(ShowBlockedReducer(0))
                    return
                }

                FavouriteState.Limited -> {
                    viewModel.updateState(ShowLimitedReducer())
                    return
                }

                FavouriteState.Premium -> {
                    viewModel.updateState(ShowPremiumReducer())
                    return
                }

                FavouriteState.Allowed -> Unit
            }
            // Reached only on Allowed; clear runs before the book is added.
            viewModel.favouritesManager.clear()
            viewModel.bookRepository.addToFavourites(book.id)
            viewModel.analyticsService.send(
                AnalyticsEvent("bookmarking_book", listOf(mapOf("gdz_book_id" to book.id.toString())))
            )
            BookDetailMessages.channel.post(Notice(NoticeType.Info, "Добавлено в избранное"))
        }
    }
}
