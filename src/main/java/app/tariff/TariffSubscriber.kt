/*
 * Applies each emitted Tariff to the profile state through UserTariffReducer. For premium plan
 * codes it also recomputes the downloaded-book statistics and the tasks counter. Other tariffs
 * leave those fields unchanged.
 */
package app.tariff

import app.tariff.PlanCodes
import app.tariff.Tariff

class TariffSubscriber(private val viewModel: ProfileViewModel) {
    suspend fun onTariffStateChanged(tariff: Tariff) {
        viewModel.updateState(UserTariffReducer(tariff))
        if (PlanCodes.isPremium(tariff.code)) {
            var booksCount = 0
            var totalSize = 0L
            val files = viewModel.booksDir.listFiles()
            // listFiles returns null when booksDir cannot be listed, and the state then shows 0
            // books and 0 bytes.
            if (files != null) {
                for (folder in files) {
                    // Each subdirectory counts as one book, and its size is the sum of its file
                    // lengths at any depth. For example, files of 2 and 3 bytes give 5. Plain
                    // files directly in booksDir are skipped.
                    if (folder.isDirectory) {
                        booksCount++
                        totalSize += folder
                            .walkTopDown()
                            .map { file -> if (file.isFile) file.length() else 0L }
                            .sum()
                    }
                }
            }
            viewModel.updateState {
                copy(
                    downloadedBooksState = DownloadedBooksState(false, DirectoryStats(booksCount, totalSize))
                )
            }
            viewModel.updateState(ProfileStateUpdater(viewModel, 0) as (ProfileScreenState) -> ProfileScreenState)
        }
    }
}
