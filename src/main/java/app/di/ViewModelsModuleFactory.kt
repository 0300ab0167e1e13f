package app.di

import app.booklist.BookScreenViewModel
import app.context.ContextProvider
import favourites.FavouritesListViewModel
import app.premium.PricingPlanViewModel
import app.search.SearchViewModel
import bookdetail.BookDetailViewModel
import feature.task.TaskViewModel
import app.solutions.SupportViewModel
import app.ui.VideoPlayerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

/**
 * Each view model is built by its factory class when first requested for an owner.
 */
class ViewModelsModuleFactory : (Module) -> Unit {
    override fun invoke(module: Module) {
        // onOptions(null) adds no extra definition options.
        module.viewModel<BookScreenViewModel>(definition = BookScreenViewModelFactory()).onOptions(null)

        module.viewModel<FavouritesListViewModel>(definition = FavouritesListViewModelFactory()).onOptions(null)

        module.viewModel<PricingPlanViewModel>(definition = PricingPlanViewModelFactory()).onOptions(null)

        module.viewModel<ContextProvider>(definition = ContextProviderFactory()).onOptions(null)

        module.viewModel<VideoPlayerViewModel>(definition = VideoPlayerViewModelFactory()).onOptions(null)

        // The catalogue's search field (app.ui3.SearchFilter).
        module.viewModel { SearchViewModel() }

        // The book's page and the task viewer; the task viewer shows the activity's full-screen ads (AppModule).
        module.viewModel { BookDetailViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
        module.viewModel { TaskViewModel(get(), get(), get(), get(), get(), get(), get()) }

        // The support screen; its link, mail and picker come from MainActivity's AppModule.
        module.viewModel { SupportViewModel(get(), get(), get(), get(), get()) }
    }
}
