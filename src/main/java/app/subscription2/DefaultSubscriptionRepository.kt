/*
 * Wraps a book API and a key-value storage to answer subscription questions for a user profile:
 * tariff state, a cancellation result, a payment link and the monthly price. Most server calls go
 * through safeApiCall, which turns a null response or a thrown exception into a
 * LoadResult.Failure. The tariff and cancel paths share loadLatestTariff, which checks the profile
 * email and takes the first transaction returned. getTariffMetadata writes the monthly price into
 * storage under one key and getMonthlyPrice reads it back, so a price from the server is only seen
 * after that call succeeds.
 */
package app.subscription2

import app.gdz.api.BookSource
import app.operation.withOperationId
import app.profile.model.UserProfile
import app.result.ErrorType
import app.result.LoadResult
import app.tariff.SubscriptionPlan
import app.tariff.Tariff
import gdz.responses.UnsubscribeResponse
import app.storage.Storage
import java.io.IOException
import java.math.BigDecimal
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.regex.Pattern
import logging.Logger

/**
 * Holds the API client, the logger passed to the withOperationId blocks, and the storage used only
 * for the cached monthly price.
 */
class DefaultSubscriptionRepository(
    val api: BookSource,
    val logger: Logger,
    private val storage: Storage
) : PreferencesRepository{

    /**
     * Passes this repository to GetCurrentTariffCoroutine, whose invoke produces the result.
     */
    override suspend fun fetchTariff(session: UserProfile?): LoadResult<Tariff> = GetCurrentTariffCoroutine(session, this).invoke()

    /**
     * Returns the same result as fetchTariff for the given profile; nothing is written to storage
     * here.
     */
    override suspend fun saveProfile(profile: UserProfile): LoadResult<Tariff> = fetchTariff(profile)

    override suspend fun unsubscribe(session: UserProfile?): LoadResult<UnsubscribeResponse> = CancelSubscriptionCoroutine(session, this).invoke()

    override suspend fun getCurrentTariff(session: UserProfile): LoadResult<TariffMetadata> =
        withOperationId(logger, "get current tariff") {
            when (val result = loadLatestTariff(session)) {

                is LoadResult.Failure -> {
                    // Only BillingError.SUBSCRIPTION_CHECK becomes NO_ACTIVE_SUBSCRIPTION; any
                    // other error, including the VALIDATION failure that loadLatestTariff returns
                    // for a bad email, is reported as UNKNOWN.
                    val errorType = when(result.error) {
                        BillingError.SUBSCRIPTION_CHECK -> ErrorType.ValidationError.NO_ACTIVE_SUBSCRIPTION
                        else -> ErrorType.ErrorKind.UNKNOWN
                    }
                    LoadResult.Failure(errorType)
                }

                is LoadResult.PaymentSuccess -> {
                    val latestTx = result.data
                    // A successful call with no transactions yields null here, which is treated as
                    // having no subscription rather than as an error.
                    if (latestTx == null) {
                        LoadResult.Failure(ErrorType.ValidationError.NO_ACTIVE_SUBSCRIPTION)
                    } else {
                        // Plan and currency are fixed values, not read from the transaction; the
                        // state is ACTIVE only when recurrentActivated is true.
                        LoadResult.PaymentSuccess(
                            TariffMetadata(
                                customerId = latestTx.transactionId,
                                transactionNumber = latestTx.uuid,
                                transactionDate = latestTx.createdAt,
                                subscriptionState = if (latestTx.recurrentActivated)
                                    SubscriptionState.ACTIVE
                                else
                                    SubscriptionState.INACTIVE,
                                price = BigDecimal(latestTx.price),
                                currency = Currency.RUB,
                                subscriptionPlan = SubscriptionPlan.PREMIUM_PLUS,
                                orderId = latestTx.orderId
                            )
                        )
                    }
                }

            }
        }

    override suspend fun cancelSubscription(session: UserProfile): LoadResult<CancelSubscriptionResult> =
        withOperationId(logger, "Request cancel subscription to the tariff") {

        // Any failure of the lookup, whatever its cause, is mapped to ValidationError.UNKNOWN.
        when (val result = loadLatestTariff(session)) {
            is LoadResult.Failure -> {
                LoadResult.Failure(ErrorType.ValidationError.UNKNOWN)
            }
            is LoadResult.PaymentSuccess -> {
                val latestTx = result.data
                if (latestTx == null) {
                    LoadResult.Failure(ErrorType.ValidationError.NO_ACTIVE_SUBSCRIPTION)
                } else {
                    // Builds the CANCELLED result from the latest transaction's id; this method
                    // makes no request beyond the transaction lookup.
                    LoadResult.PaymentSuccess(
                        CancelSubscriptionResult(
                            subscriptionState = SubscriptionState.CANCELLED,
                            message = "Subscription has been cancelled",
                            transactionId = latestTx.transactionId
                        )
                    )
                }
            }
        }

        }

    override suspend fun getPaymentLink(session: UserProfile?): LoadResult<String> =
        withOperationId(logger, "get payment link") {
            if (session == null) {
                // Returns from the outer block, so none of the later steps run without a session.
                return@withOperationId withOperationId(logger, "No active session") {
                    LoadResult.Failure(ErrorType.ValidationError.VALIDATE)
                }
            }
            // The email must be a local part of letters, digits and + _ . -, then an @, a domain,
            // a final dot and two to six letters; a null email, or one whose ending has seven
            // letters, becomes null and fails validation.
            val email = session.email
                ?.takeIf { Pattern.compile("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}$").matcher(it).matches() }

            if (email == null) {
                return@withOperationId withOperationId(logger, "Email is missing or invalid") {
                    LoadResult.Failure(ErrorType.ValidationError.VALIDATE)
                }
            }

            // Kept as mutable locals because they are set inside the nested lambdas below, and
            // their values decide the result after the block.
            var paymentLink: String? = null
            var error: ErrorType? = null

            withOperationId(logger, "Requesting payment link from API") {

                val result = safeApiCall {
                    api.getPaymentUrl(
                        token = session.token,
                        email = email,
                        planCode = SubscriptionPlan.PREMIUM_PLUS.code
                    )
                }

                when (result) {
                    is LoadResult.Failure -> {
                        error = result.error
                    }

                    is LoadResult.PaymentSuccess -> {
                        val response = result.data
                        if (response.success) {
                            withOperationId(logger, "Successfully response. Receive url - ${response.url}") {
                                paymentLink = response.url
                            }
                        } else {
                            withOperationId(logger, "Failure response. Message - ${response.message}") {
                                error = ErrorType.ErrorKind.SERVER
                            }
                        }
                    }
                }

                // The lambda's value is not used further; the outcome is read from paymentLink and
                // error instead.
                result
            }

            when {
                // The !! is needed because captured vars cannot be smart-cast; a link wins over an
                // error, and if neither was set the result is UNKNOWN.
                paymentLink != null -> LoadResult.PaymentSuccess(paymentLink!!)
                error != null -> LoadResult.Failure(error!!)
                else -> LoadResult.Failure(ErrorType.ValidationError.UNKNOWN)
            }
        }

    private suspend fun loadCurrentTariffData(token: String, email: String, planCode: Int): LoadResult<TransactionsDto?> =
        safeApiCall { api.getTransactions(token = token, email = email, planCode = planCode) }

    /**
     * Checks the profile email with the same pattern as getPaymentLink and returns
     * BillingError.VALIDATION without an API call if it fails; otherwise requests the PREMIUM_PLUS
     * transactions.
     */
    private suspend fun loadLatestTariff(session: UserProfile): LoadResult<TransactionDto?> {
        val result: LoadResult<TransactionsDto?> =
            loadCurrentTariffData(
                token = session.token,
                email = session.email
                    ?.takeIf { it.matches(Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}$")) }
                    ?: return LoadResult.Failure(BillingError.VALIDATION),
                planCode = SubscriptionPlan.PREMIUM_PLUS.code
            )

        return when (result) {
            is LoadResult.PaymentSuccess -> {
                // The first entry of the returned list is taken as the latest; a null body, a null
                // list or an empty list all give a success holding null.
                val latestTx = result.data?.data?.firstOrNull()
                LoadResult.PaymentSuccess(latestTx)
            }

            is LoadResult.Failure -> LoadResult.Failure(result.error)
        }
    }

    override fun getMonthlyPrice(): Int {
        // Reads the value that getTariffMetadata stores; before that call has succeeded, or when
        // storage has no int under this key, 299 is returned.
        val tariffData = storage.getIntOrNull("monthly_price")
        return if (tariffData != null) {
            tariffData
        } else {
            299
        }
    }

    override suspend fun getTariffMetadata(): LoadResult<Unit> =
        withOperationId(logger, "Request month tariff metadata") {
            when( val result = safeApiCall { api.getTariffMetadata(SubscriptionPlan.PREMIUM_PLUS.code) } ) {
                is LoadResult.PaymentSuccess -> {
                    val response = result.data

                    if (response.success) {
                        // putInt takes the value first and the key second; the price is cached so
                        // that getMonthlyPrice can return it later.
                        storage.putInt(response.monthlyPrice, "monthly_price")
                        LoadResult.PaymentSuccess(Unit)
                    } else {
                        // A response with success false counts as a server error even though the
                        // call itself completed.
                        LoadResult.Failure(ErrorType.ErrorKind.SERVER)
                    }
                }

                is LoadResult.Failure -> LoadResult.Failure(result.error)
            }
        }

}

// Runs an API call; a null response or any exception becomes a failure with the matching error kind.
private inline fun <T> safeApiCall(call: () -> T?): LoadResult<T> =
    try {
        // Throwing on null routes an empty response into the catch below, where it maps to
        // UNKNOWN.
        val response = call() ?: throw IllegalArgumentException()
        LoadResult.PaymentSuccess(response)
    } catch (e: Exception) {
        e.printStackTrace()
        // Order matters: SocketTimeoutException and ConnectException are both IOException
        // subclasses, so they are checked first; a timeout gives REQUEST_TIMEOUT, other I/O
        // failures give NO_INTERNET, and anything else gives UNKNOWN.
        LoadResult.Failure(
            when (e) {
                is SocketTimeoutException -> ErrorType.ErrorKind.REQUEST_TIMEOUT
                is ConnectException -> ErrorType.ErrorKind.NO_INTERNET
                is IOException -> ErrorType.ErrorKind.NO_INTERNET
                else -> ErrorType.ErrorKind.UNKNOWN
            }
        )
    }
