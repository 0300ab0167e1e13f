package app.di

import app.booklist.BookScreenViewModel
/* JOIN-LATER(issue 9) import app.context.ContextProvider */
/* JOIN-LATER(issue 6) import favourites.FavouritesListViewModel */
import app.premium.PricingPlanViewModel
import app.search.SearchViewModel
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

        /* JOIN-LATER(issue 6) module.viewModel<FavouritesListViewModel>(definition = FavouritesListViewModelFactory()).onOptions(null) */

        module.viewModel<PricingPlanViewModel>(definition = PricingPlanViewModelFactory()).onOptions(null)

        /* JOIN-LATER(issue 9) module.viewModel<ContextProvider>(definition = ContextProviderFactory()).onOptions(null) */

        module.viewModel<VideoPlayerViewModel>(definition = VideoPlayerViewModelFactory()).onOptions(null)

        // The catalogue's search field (app.ui3.SearchFilter).
        module.viewModel { SearchViewModel() }

        // The support screen; its link, mail and picker come from MainActivity's AppModule.
        module.viewModel { SupportViewModel(get(), get(), get(), get(), get()) }
    }
}
