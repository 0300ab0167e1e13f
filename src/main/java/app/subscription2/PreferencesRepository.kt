/*
 * Describes the back-end side of the paid subscription as suspending calls that each answer with a
 * LoadResult, so callers branch on PaymentSuccess and Failure. getMonthlyPrice is the only
 * blocking member. It reads the value that getTariffMetadata keeps, so getTariffMetadata must run
 * first for a fetched price to appear. fetchTariff, unsubscribe and getPaymentLink accept a null
 * session.
 */
package app.subscription2

import app.profile.model.UserProfile
import app.result.LoadResult
import app.tariff.Tariff
import gdz.responses.UnsubscribeResponse

/**
 * The paid subscription on the back end: the user's tariff, the payment link, the price, and
 * turning auto-renewal off.
 */
interface PreferencesRepository {
    /** The user's tariff as the back end reports it; [Tariff.EMPTY] when nobody is signed in. */
    suspend fun fetchTariff(session: UserProfile?): LoadResult<Tariff>

    /** The tariff of a user who has just signed in. */
    suspend fun saveProfile(profile: UserProfile): LoadResult<Tariff>

    /** The subscription as the latest payment tells it. */
    suspend fun getCurrentTariff(session: UserProfile): LoadResult<TariffMetadata>

    /**
     * Takes a non-null session, unlike unsubscribe, and answers with a CancelSubscriptionResult;
     * SubscriptionViewModel turns auto-renewal off through unsubscribe.
     */
    suspend fun cancelSubscription(session: UserProfile): LoadResult<CancelSubscriptionResult>

    /** Turns the subscription's auto-renewal off on the back end. */
    suspend fun unsubscribe(session: UserProfile?): LoadResult<UnsubscribeResponse>

    /** The checkout address for the premium plan; needs a session with a valid e-mail. */
    suspend fun getPaymentLink(session: UserProfile?): LoadResult<String>

    /** The monthly price last fetched (299 until then). */
    fun getMonthlyPrice(): Int

    /** Fetches and keeps the monthly price. */
    suspend fun getTariffMetadata(): LoadResult<Unit>
}
