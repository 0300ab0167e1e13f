/*
 * Runs the app's start-up and keeps the loading flag that holds the splash. The init coroutine
 * sends a start event and checks the exercise fetch. If that fetch returns false, loading ends at
 * once and a tariff check and tariff sync run on the application scope. Otherwise a book sync
 * decides the next state. onEvent handles purchase outcomes by saving an extended premium tariff.
 */
package ru.lorvolor.gdz_ru.core

import analytics.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import app.books.repository.BookRepository
import app.chat.source.ChatDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import logging.Logger
import app.main.ClearLoadingReducer
import app.main.ClearLoadingStateReducer
import app.main.MainActivityUiState
import profile.repository.UserRepository
import app.result.LoadResult
import state.StateReducer
import app.subscription2.PreferencesRepository
import app.tariff.SubscriptionPlan
import app.tariff.Tariff
import java.util.concurrent.TimeUnit
import org.koin.android.annotation.KoinViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

@KoinViewModel
class MainActivityViewModel : BaseViewModel<MainActivityUiState>(), KoinComponent {
    private val sessionRepository: Lazy<BookRepository> = inject()
    private val analyticsTracker: Lazy<ChatDataSource> = inject()
    private val billingRepository: Lazy<UserRepository> = inject()
    private val appSettings: Lazy<PreferencesRepository> = inject()
    private val ioDispatcher = Dispatchers.IO
    /**
     * This scope is not viewModelScope, so cancelling the view model's scope does not cancel work
     * launched here.
     */
    private val applicationScope: Lazy<CoroutineScope> = inject(qualifier = named("ApplicationScope"))

    /** True until the start-up sync has ended; the splash stays while it is. */
    val isLoading: StateFlow<Boolean> = state.map { it.isLoading }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    init {
        viewModelScope.launch {
            try {
                analyticsTracker.value.sendMessage(AnalyticsEvent("starting", emptyList()))
                // Events kept while the collector was out of reach are sent now, beside the start-up sync.
                applicationScope.value.launch(ioDispatcher) { analyticsTracker.value.observeEvents() }

                // A false result skips updateBooks entirely: loading ends right away, and the
                // tariff work continues in the background.
                if (!sessionRepository.value.fetchBookExercises()) {
                    updateState(ClearLoadingReducer())
                    applicationScope.value.launch {
                        checkSession()
                        // Both calls suspend in one coroutine, so the tariff sync starts only
                        // after the metadata check has finished.
                        syncSubscription()
                    }
                    return@launch
                }

                val loadResult = sessionRepository.value.updateBooks()
                when (loadResult) {
                    // A failed sync ends the loading too: the app opens with what it has.
                    is LoadResult.Failure -> updateState(ClearLoadingStateReducer())
                    is LoadResult.PaymentSuccess -> {
                        updateState(StateReducer(1))
                    }
                }
            } catch (e: Exception) {
                // Any exception from the event send, the fetch or the sync lands here and still
                // ends loading, so the splash never stays up because of an error.
                e.printStackTrace()
                updateState(ClearLoadingStateReducer())
            }
        }
    }

    override suspend fun loadedInitialData() {}

    /**
     * The initial state has loading set to true, which matches isLoading's initial value of true
     * before the first state arrives.
     */
    override fun createInitialState(): MainActivityUiState = MainActivityUiState(true)

    private suspend fun checkSession() {

        // A failure is only logged and a success is ignored, so this step never changes state.
        when (val response = appSettings.value.getTariffMetadata()) {
            is LoadResult.Failure -> Logger
                .create()
                .log(response.error.toString(), null)
            is LoadResult.PaymentSuccess -> Unit
        }
    }

    private suspend fun syncSubscription() {
        // Reads the current profile snapshot and does not wait for it to update.
        val status = billingRepository.value.profileFlow().value
        when (val result = appSettings.value.fetchTariff(status)) {
            is LoadResult.Failure -> {}
            is LoadResult.PaymentSuccess -> {
                billingRepository.value.saveTariff(result.data)
            }
        }
    }

    fun onEvent(event: MainEvent) {
        when(event) {
            MainEvent.PremiumWasPurchased -> {
                // time left on the current plan is carried over to the new one
                val oldPlanRemains = billingRepository.value.tariffFlow().value.expiresAt.minus(Clock.System.now().toEpochMilliseconds()).coerceAtLeast(0L)
                val newPremium = SubscriptionPlan.PREMIUM_PLUS
                val baseTariff = Tariff(
                    id = 1,
                    plan = newPremium,
                    expiresAt = Clock.System.now().toEpochMilliseconds() + TimeUnit.DAYS.toMillis(30),
                    isTrial = true,
                )
                // Continuing that example, the new tariff expires 30 + 5 = 35 days from now and is
                // marked as not a trial.
                val newTariff = baseTariff.copy(
                    expiresAt = baseTariff.expiresAt + oldPlanRemains,
                    isTrial = false,
                )

                // The save runs in viewModelScope, so it is cancelled if the view model is cleared
                // before it completes.
                viewModelScope.launch(ioDispatcher) { billingRepository.value.saveTariff(newTariff) }
            }
            // A failed purchase leaves the tariff untouched.
            MainEvent.ErrorPremiumPurchased -> Unit
        }
    }



}
