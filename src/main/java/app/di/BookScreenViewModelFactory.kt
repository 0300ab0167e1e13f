/*
 * Builds BookScreenViewModel for Koin through the definition registered in
 * ViewModelsModuleFactory. invoke takes five dependencies from the resolving scope and passes each
 * one by name. It never reads the parameters holder, so any injection parameters are ignored.
 */
package app.di

import app.booklist.BookScreenViewModel
import app.books.repository.BookRepository
import app.domain.books.DownloadManager2
import profile.repository.UserRepository
import app.tasks.TaskRepository
import app.ui2.FavouritesManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BookScreenViewModelFactory : (Scope, ParametersHolder) -> BookScreenViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BookScreenViewModel =
        BookScreenViewModel(
            bookRepository = scope.get<BookRepository>(),
            downloadManager = scope.get<DownloadManager2>(),
            userRepository = scope.get<UserRepository>(),
            favouritesManager = scope.get<FavouritesManager>(),
            taskRepository = scope.get<TaskRepository>()
        )
}
