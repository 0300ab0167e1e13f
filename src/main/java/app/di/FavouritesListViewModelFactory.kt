/*
 * Supplies FavouritesListViewModel to Koin through the definition registered in
 * ViewModelsModuleFactory. invoke resolves six dependencies from the calling scope and passes them
 * by name; the user repository goes to domainUserRepository. Injection parameters are unused, and
 * a dependency with no Koin definition makes resolution fail when the view model is requested.
 */
package app.di

import app.books.repository.BookRepository
import app.domain.books.DownloadManager2
import favourites.FavouritesListViewModel
import profile.repository.UserRepository
import app.tasks.TaskManager
import app.tasks.TaskRepository
import app.ui2.FavouritesManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FavouritesListViewModelFactory : (Scope, ParametersHolder) -> FavouritesListViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FavouritesListViewModel =
        FavouritesListViewModel(
            bookRepository = scope.get<BookRepository>(),
            taskRepository = scope.get<TaskRepository>(),
            taskManager = scope.get<TaskManager>(),
            favouritesManager = scope.get<FavouritesManager>(),
            domainUserRepository = scope.get<UserRepository>(),
            downloadManager = scope.get<DownloadManager2>()
        )
}
