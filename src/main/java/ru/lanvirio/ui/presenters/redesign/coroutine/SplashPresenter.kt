/*
 * Runs the splash screen's startup on the main thread: it checks the device guard, fetches the
 * full catalogue, and stores the books, classes and subjects while pruning stale bookmarks and
 * downloads in parallel. If the fetch fails, it falls back to locally stored books in offline
 * mode. Either path then goes to onDataLoaded, which rechecks a locally flagged subscription
 * against billing purchases before the view closes. setBillingClient must be called before
 * loadData whenever the user may be subscribed, and onDestroy cancels the shared scope.
 */
package ru.lanvirio.ui.presenters.redesign.coroutine

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.gdz_ru.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.lanvirio.api.data.Book
import ru.lanvirio.data.api.ApiService
import ru.lanvirio.data.dao.BookDao
import ru.lanvirio.data.dao.BookmarkDao
import ru.lanvirio.data.dao.BookmarkStorage
import ru.lanvirio.data.dao.GradeDao
import ru.lanvirio.data.dao.ProgressDao
import ru.lanvirio.metrics.EventsManager
import ru.lanvirio.metrics.events.AppLaunchEvent
import ru.lanvirio.secure.GuardManager
import ru.lanvirio.ui.common.BillingLogger
import ru.lanvirio.ui.common.SubscriptionStorage
import ru.lanvirio.ui.view.redesign.SplashView
import ru.lanvirio.utilForBiling.BillingSignatureVerifier
import kotlin.coroutines.CoroutineContext

@InjectViewState
class SplashPresenter(
    private val api: ApiService,
    private val subjectManager: BookmarkDao,
    private val gradeManager: GradeDao,
    private val bookManager: BookDao,
    private val subscriptionStorage: SubscriptionStorage,
    private val eventsManager: EventsManager,
    private val guardManager: GuardManager,
    private val bookmarkManager: BookmarkStorage,
    private val downloadStorage: ProgressDao
) : MvpPresenter<SplashView>(), CoroutineScope {

    /**
     * This is the presenter's own scope, which backs coroutineContext, so every launch here can be
     * cancelled together in onDestroy.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * This field is only read in onDataLoaded for subscribed users. If it was never set, the read
     * throws there, and the catch clears the subscription and closes the view.
     */
    private lateinit var billingClient: BillingClient
    fun setBillingClient(client: BillingClient) {
        billingClient = client
    }

    fun resetSubscriptions() {
        subscriptionStorage.clear()
    }

    fun loadData() {
        launch {
            viewState.showLoading()

            if (guardManager.isCompromised()) {
                viewState.hideLoading()
                viewState.showError(R.string.funny_massage)
                return@launch
            }

            // Cancellation is rethrown so that cancelling the scope does not count as a load
            // failure and fall into the offline path.
            val loaded = try {
                loadSuccess()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
            if (loaded) onDataLoaded()
            else onDataLoadError()
        }
    }

    /**
     * coroutineScope makes any failing save below cancel its siblings and propagate to loadData's
     * catch, which yields false. An empty response or any missing list also yields false.
     */
    private suspend fun loadSuccess(): Boolean = coroutineScope {
        val response = try {
            api.fetchAll()
        } catch (e: Exception) {
            return@coroutineScope false
        }

        if (response.isEmpty()) return@coroutineScope false

        val serverBooks = response.books
        val serverClasses = response.classes
        val serverSubjects = response.subjects

        if (serverBooks == null || serverClasses == null || serverSubjects == null) {
            return@coroutineScope false
        }

        // A subject is kept only if at least one server book references it. For example, with
        // subjects 1 and 2 and books only in subject 1, just subject 1 is saved.
        val validSubjects =
            serverSubjects.filter { subject -> serverBooks.any { it.subjectId == subject.id } }

        // The five writes run concurrently, and awaitAll returns only after all succeed; the first
        // failure aborts the whole load.
        awaitAll(
            async { bookManager.saveBooks(serverBooks) },
            async { gradeManager.saveClasses(serverClasses) },
            async { subjectManager.saveSubjects(validSubjects) },
            async { syncBookmarks(serverBooks) },
            async { syncDownloads(serverBooks) }
        )

        true
    }

    /**
     * Deletes each local bookmark whose id matches no server book, with a linear scan per
     * bookmark.
     */
    private suspend fun syncBookmarks(serverBooks: List<Book>) {
        val localBookmarks = bookmarkManager.getBookmarks()
        localBookmarks.forEach { bookmark ->
            if (serverBooks.none { it.id == bookmark.id }) {
                bookmarkManager.deleteBookmark(bookmark.id)
            }
        }
    }

    /**
     * Deletes each download record whose id matches no server book, the same way bookmarks are
     * pruned.
     */
    private suspend fun syncDownloads(serverBooks: List<Book>) {
        val downloadedBooks = downloadStorage.getDownloads()
        downloadedBooks.forEach { book ->
            if (serverBooks.none { it.id == book.id }) {
                downloadStorage.deleteDownload(book.id)
            }
        }
    }

    /**
     * If books are already stored, the app continues in offline mode. If none are stored, or
     * reading them fails, the same empty-database error is shown.
     */
    private suspend fun onDataLoadError() {
        try {
            val books = bookManager.getBooks()
            if (books.isNotEmpty()) {
                viewState.showOfflineMode()
                onDataLoaded()
            } else {
                viewState.hideLoading()
                viewState.showError(R.string.failed_database_is_empty)
            }
        } catch (e: Exception) {
            viewState.hideLoading()
            viewState.showError(R.string.failed_database_is_empty)
        }
    }

    /**
     * Billing is queried only when the stored flag says the user is subscribed, and the flag is
     * cleared if no valid purchase is found. Any exception clears the flag and closes the view
     * without logging the launch event.
     */
    private suspend fun onDataLoaded() {
        try {

            if (subscriptionStorage.isSubscribed()) {

                val result = billingClient.queryPurchases(
                    BillingClient.SkuType.SUBS
                )

                val isValid = hasValidPurchases(result)

                if (!isValid) {
                    subscriptionStorage.clear()
                    BillingLogger.log(
                        "gdz_billing",
                        "Подписки не актуальны"
                    )
                    BillingLogger.log(
                        "gdz_billing",
                        "Пользователь больше не подписчик"
                    )
                }
            }
            eventsManager.logEvent(AppLaunchEvent())
            // The launch event is sent by the events service.
            viewState.startEventsService()
            viewState.close()
        } catch (e: Exception) {
            subscriptionStorage.clear()
            viewState.close()
        }
    }

    /**
     * Returns true only for an OK response with a non-empty list containing at least one purchased
     * item whose signature verifies against the embedded public key. onEach logs once per verified
     * purchase, and toList forces the lazy sequence.
     */
    private fun hasValidPurchases(result: Purchase.PurchasesResult): Boolean {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            return false
        }

        val purchases = result.purchasesList ?: emptyList()

        if (purchases.isEmpty()) {
            BillingLogger.log(
                "gdz_billing",
                "Список подписок пуст"
            )
            return false
        }

        val verifiedPurchases = purchases
            .asSequence()
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .filter {
                BillingSignatureVerifier.verifyPurchase(
                    "MIIBIjANBgkqhkiG9w0BAQEFAAO" +
                            "CAQ8AMIIBCgKCAQEAtd7AxLz5k+W8YynO/WVdU2FePPPE/CorBsVD" +
                            "/SYsmUyCl6AtNPPh7W0UjIQYsh5zZqR/PSzlJ8T/GJmOqR62+Fb" +
                            "06jYhIC2rreykv1vQ2y0yVB/hkQX0rJLIpTh2qAugDMXHBL/mrJ" +
                            "/t12Zph54S27rSi/ryZOcxSVwt1sq/xSLsJ5ZHtR0DbQaOG3oZk" +
                            "4QjGoZU0uuBnokMo5FtNpP6K++2ynxzFBf3w7IzDyWZpatAK/rpg" +
                            "s8hr6dKoUTcgkzG2N6dhFMhZq8oeemG86yPRts/10saY9PTCrs3" +
                            "Pe+RX/cVZPzQ4qnBXolvetimJe4vR/OwHv6pCrSl0MHlj7YkUwID" +
                            "AQAB",
                    it.originalJson,
                    it.signature
                )
            }
            .onEach {
                BillingLogger.log(
                    "gdz_billing",
                    "Успешно проверена"
                )
            }
            .toList()

        return verifiedPurchases.isNotEmpty()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Reads the stored events and writes each one to the debug log.
        launch {
            val events = eventsManager.getEvents()

            if (events.isNotEmpty()) {
                BillingLogger.debug("Current data in Table: [Events]")

                events.forEach {
                    BillingLogger.debug("id: [${it.id}] event: ${it.event}")
                }
            }
            coroutineContext.cancelChildren()
        }
        // Cancels the scope, stopping any loadData coroutine still running.
        coroutineContext.cancel()
    }
}
