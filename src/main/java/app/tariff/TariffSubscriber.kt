package app.tariff

import app.plans.PlanCodes
import app.plans.Tariff

class TariffSubscriber(private val viewModel: ProfileViewModel) {
    suspend fun onTariffStateChanged(tariff: Tariff) {
        viewModel.setState(UserTariffReducer(tariff))
        // Book stats and the task counter are refreshed only for premium plans. Other plans leave
        // the earlier values in place.
        if (PlanCodes.isPremium(tariff.plan)) {
            var booksCount = 0
            var totalSize = 0L
            val files = viewModel.booksDir.listFiles()
            // listFiles() returns null for a missing or unreadable directory. That case stores 0
            // books and 0 bytes.
            if (files != null) {
                for (folder in files) {
                    // Each subfolder counts as one book, and all files under it are summed. Loose
                    // top-level files are ignored.
                    if (folder.isDirectory) {
                        booksCount++
                        totalSize += folder
                            .walkTopDown()
                            .map { file -> if (file.isFile) file.length() else 0L }
                            .sum()
                    }
                }
            }
            viewModel.setState { state: ProfileScreenState ->
                state.copy(
                    downloadedBooksState = DownloadedBooksState(false, DirectoryStats(booksCount, totalSize))
                )
            }
            viewModel.setState(ProfileStateUpdater(viewModel, 0) as (ProfileScreenState) -> ProfileScreenState)
        }
    }
}
