/*
 * Starts four sync jobs of the view model, each in its own coroutine on the view model's IO
 * dispatcher. invoke returns once all four are launched and does not await them, so they run
 * concurrently within the passed scope.
 */
package app.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.lorvolor.gdz_ru.core.MainActivityViewModel

/** Data sync work of [MainActivityViewModel]. */
class DataSyncCoroutine(
    private val viewModel: MainActivityViewModel,
) {
    /** Launches independent coroutines */
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch(viewModel.ioDispatcher) {
            viewModel.analyticsTracker.sync()
        }
        scope.launch(viewModel.ioDispatcher) {
            viewModel.sessionRepository.refresh()
        }
        scope.launch(viewModel.ioDispatcher) {
            viewModel.syncSubscription()
        }
        scope.launch(viewModel.ioDispatcher) {
            viewModel.checkSession()
        }
    }
}
