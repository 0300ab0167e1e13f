/*
 * Immutable profile screen state that reducers change through copy. Downloaded-book stats start
 * out loading, with zeroed directory stats.
 */
package app.tariff

import app.profile.model.UserProfile
import app.tariff.Tariff

data class ProfileScreenState(
    val isAuthorization: Boolean = false,
    val isActiveAuthorizationProcess: Boolean = false,
    val isDeleteAccountLoading: Boolean = false,
    val userSession: UserProfile? = null,
    val userTariff: Tariff? = null,
    val downloadedBooksState: DownloadedBooksState = DownloadedBooksState(
        isLoading = true,
        dirStats = DirectoryStats(0, 0L)
    ),
    val availableTasksToday: String = ""
)
