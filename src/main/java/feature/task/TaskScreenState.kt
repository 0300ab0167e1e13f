/*
 * Immutable snapshot of the task screen. It starts in loading with no content, premium assumed,
 * signed out, every alert hidden and taskSide Idle. Changes are made through copy, as the mapper
 * classes here do, never by mutation.
 */
package feature.task

import model.TaskContent
data class TaskScreenState(
    val isLoading: Boolean = true,
    val userIsPremium: Boolean = true,
    val isUserSigned: Boolean = false,
    val taskContent: TaskContent? = null,
    val isFavouritesTask: Boolean = false,
    val hasPreviousTask: Boolean = false,
    val hasNextTask: Boolean = false,
    val requestImage: Any? = null,
    val isShowAuthorizationAlert: Boolean = false,
    val isShowPurchaseAlert: Boolean = false,
    val isShowFavouritesLimitAlert: Boolean = false,
    val isShowPremiumOffLimitAlert: Boolean = false,
    val isShowPremiumTaskAlert: Boolean = false,
    val availableLimit: Int = 0,
    val taskSide: TaskSide = TaskSide.Idle
)
