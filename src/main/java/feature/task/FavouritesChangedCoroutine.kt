/*
 * Adds the task currently on screen to favourites or removes it, depending on isFavouritesTask. To
 * add, it first asks favouritesManager, giving the profile id and premium status. Each refusal
 * sets one alert flag in the screen state and stops. Allowed marks the task as a favourite and
 * stores it in taskRepository under the book id and path. Removal drops the task from
 * favouritesManager, the view model's bookmarked paths and taskRepository. Both ways end with a
 * success notification and an analytics event, and with no task content loaded nothing happens.
 */
package feature.task

import analytics.AnalyticsEvent
import app.tariff.PlanCodes
import app.ui.components.Notification
import app.ui.components.NotificationType
import app.ui.components.Notifications
import app.ui2.FavouritesManager

class FavouritesChangedCoroutine(private val viewModel: TaskViewModel) {
    suspend fun invoke() {
        val userRepository = viewModel.userRepository
        val taskRepository = viewModel.taskRepository
        val favouritesManager = viewModel.favouritesManager
        // A null taskContent ends the coroutine here with no state change, notification or event.
        val task = (viewModel.state.value.taskContent ?: return).task
        val path = task.path
        val bookId = (viewModel.state.value.taskContent ?: return).book.id
        if (!viewModel.state.value.isFavouritesTask) {
            // Premium status comes from the tariff code current at the moment of the tap, not from
            // the userIsPremium flag in state.
            val isPremium = PlanCodes.isPremium(userRepository.tariffFlow().value.code)
            when (favouritesManager.check(userRepository.profileFlow().value?.id, isPremium)) {
                FavouritesManager.Action.AuthorizationRequired -> {
                    viewModel.updateState { copy(isShowAuthorizationAlert = true) }
                    return
                }
                FavouritesManager.Action.LimitReached -> {
                    viewModel.updateState { copy(isShowFavouritesLimitAlert = true) }
                    return
                }
                FavouritesManager.Action.PurchaseRequired -> {
                    viewModel.updateState { copy(isShowPurchaseAlert = true) }
                    return
                }
                FavouritesManager.Action.Allowed -> {
                    favouritesManager.clear()
                    viewModel.updateState { copy(isFavouritesTask = true) }
                    taskRepository.add(bookId, path)
                }
            }
            // send never suspends, so the snackbar can be lost when no screen shows it.
            Notifications.send(Notification(NotificationType.Success, "Задание добавлено в избранное"))
            // The event carries the book id as a string and the task path, each in its own
            // single-entry map.
            viewModel.analyticsService.sendMessage(
                AnalyticsEvent(
                    "bookmarking_task",
                    listOf(mapOf("gdz_book_id" to bookId.toString()), mapOf("gdz_book_task_path" to path))
                )
            )
        } else {
            favouritesManager.remove()
            viewModel.bookmarkedTaskPaths.remove(path)
            taskRepository.remove(path)
            viewModel.updateState { copy(isFavouritesTask = false) }
            Notifications.send(Notification(NotificationType.Success, "Задание удалено из избранного"))
            viewModel.analyticsService.sendMessage(
                AnalyticsEvent(
                    "unbookmarking_task",
                    listOf(mapOf("gdz_book_id" to bookId.toString()), mapOf("gdz_book_task_path" to path))
                )
            )
        }
    }
}
