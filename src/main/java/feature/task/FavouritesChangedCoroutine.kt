package feature.task

import analytics.AnalyticsEvent
import app.events.UiEvent
import app.events.UiEventType
import app.tariff.PlanCodes
import app.ui.components.SnackbarData
import app.ui.components.SnackbarStyle
import app.ui2.FavouritesManager

class FavouritesChangedCoroutine(private val viewModel: TaskViewModel) {
    suspend fun invoke() {
        val userRepository = viewModel.userRepository
        val taskRepository = viewModel.taskRepository
        val favouritesManager = viewModel.favouritesManager
        // Does nothing while no task content is loaded. Book id and path both come from the
        // current content.
        val task = (viewModel.state.value.taskContent ?: return).task
        val path = task.path
        val bookId = (viewModel.state.value.taskContent ?: return).book.id
        // The current state flag picks the direction. A task not yet favourited is added, and a
        // favourited one is removed.
        if (!viewModel.state.value.isFavouritesTask) {
            val isPremium = PlanCodes.isPremium(userRepository.tariffFlow().value.code)
            // Auth, Limit and Premium show an alert and return early, skipping the snackbar and
            // analytics.
            when (favouritesManager.add(userRepository.profile(), isPremium)) {
                FavouritesManager.FavouriteResult.Auth -> {
                    viewModel.updateState(AuthorizationRequiredStateFunction())
                    return
                }
                FavouritesManager.FavouriteResult.Limit -> {
                    viewModel.updateState(FavouritesLimitReachedStateFunction())
                    return
                }
                FavouritesManager.FavouriteResult.Premium -> {
                    viewModel.updateState(PremiumRequiredStateFunction())
                    return
                }
                FavouritesManager.FavouriteResult.Success -> {
                    favouritesManager.clear()
                    viewModel.updateState(FavouriteAddedStateFunction())
                    taskRepository.add(bookId, path)
                }
            }
            // tryEmit never suspends and its result is ignored, so the snackbar can be lost if
            // emission fails.
            SnackbarMessage.events.tryEmit(
                UiEvent(UiEventType.Snackbar, SnackbarData(SnackbarStyle.Default, "Задание добавлено в избранное", null))
            )
            // Book id and path are sent as two separate single-entry maps.
            viewModel.analyticsService.sendMessage(
                AnalyticsEvent(
                    "bookmarking_task",
                    listOf(mapOf("gdz_book_id" to bookId.toString()), mapOf("gdz_book_task_path" to path))
                )
            )
        } else {
            // Removal runs no authorization, limit or premium check. It also drops the path from
            // bookmarkedTaskPaths.
            favouritesManager.remove()
            viewModel.bookmarkedTaskPaths.remove(path)
            taskRepository.remove(path)
            viewModel.updateState(FavouriteRemovedStateFunction())
            SnackbarMessage.events.tryEmit(
                UiEvent(UiEventType.Snackbar, SnackbarData(SnackbarStyle.Default, "Задание удалено из избранного", null))
            )
            viewModel.analyticsService.sendMessage(
                AnalyticsEvent(
                    "unbookmarking_task",
                    listOf(mapOf("gdz_book_id" to bookId.toString()), mapOf("gdz_book_task_path" to path))
                )
            )
        }
    }
}
