/*
 * Declares every back-end call the app makes as suspend functions: catalogue sync by ETag, book
 * and task pages addressed in an offline-file path form, subscription and payment queries, sign-in
 * steps, and catalogue browsing and search. The calls up to deleteUser return nullable results.
 * From getPage on, the results are non-null models.
 */
package app.gdz.api

import app.subscription2.TransactionsDto
import gdz.responses.BookBundle
import gdz.responses.BookContentResponse
import gdz.responses.DatabaseResponse
import gdz.responses.DeleteUserResponse
import gdz.responses.GdzAuthenticateResponse
import gdz.responses.PaymentUrlResponse
import gdz.responses.ResultSubscriptionResponse
import gdz.responses.TariffMetadataResponse
import gdz.responses.UnsubscribeResponse
import model.BookStatus
import model.Categories
import model.News
import model.PageData
import model.SearchResults
import model.Series
import model.Subtypes
import model.Suggestions
import profile.repository.CodeExchangeResponse
import profile.repository.PkceParams
import requests.ExchangeCodeRequest
import search.SearchQuery

/**
 * The app's back end (GdzRemoteSource). A null result or a thrown exception is a failed call; callers map them to
 * their errors.
 */
interface BookSource {
    /**
     * The whole catalogue for the local database. [etag] is the tag of the stored copy: when it still matches, the
     * answer's message is "Not Modified" and its lists are empty. [onEtag] gets the tag of the answer.
     */
    suspend fun getBookDatabase(etag: String, onEtag: (String) -> Unit): DatabaseResponse?

    /** A book's contents; [path] is "<offline file>?bookPath=<page path>", read from the file when it exists. */
    suspend fun loadTasks(path: String): BookContentResponse?

    /** A task page; [path] is "<offline file>?taskPath=<page path>", read from the file when it exists. */
    suspend fun loadChapter(path: String, token: String?): BookBundle?

    /** The user's current subscription. */
    suspend fun loadBooks(token: String): ResultSubscriptionResponse?

    /** The user's payments, latest first. */
    suspend fun getTransactions(token: String, email: String, planCode: Int): TransactionsDto?

    suspend fun getPaymentUrl(token: String, email: String, planCode: Int): PaymentUrlResponse?

    suspend fun getTariffMetadata(planCode: Int): TariffMetadataResponse?

    /** Turns the subscription's auto-renewal off. */
    suspend fun unsubscribe(token: String): UnsubscribeResponse?

    suspend fun getPkceParams(): PkceParams?

    suspend fun exchangeCode(request: ExchangeCodeRequest): CodeExchangeResponse?

    /** Sign-in with a login and a password (and a confirmation code when one was sent). */
    suspend fun authenticate(login: String, password: String, code: String): GdzAuthenticateResponse?

    suspend fun deleteUser(id: String): DeleteUserResponse?

    suspend fun getPage(path: String): PageData

    /**
     * In this group a non-null return type means a failure can only surface as a thrown exception,
     * never as null.
     */
    suspend fun getCategories(): Categories

    suspend fun getNews(): News

    suspend fun getSeriesById(id: Int): Series

    suspend fun getSubtypes(classId: String): Subtypes

    /**
     * Unlike the other browsing calls, this returns a bare String rather than a model type.
     */
    suspend fun getBookStatus(url: String): String

    /**
     * Takes a whole SearchQuery, while searchBooks takes class, text and page index as separate
     * values.
     */
    suspend fun getSearchSuggestions(query: SearchQuery): Suggestions

    suspend fun searchBooks(classId: String, query: String, pageIndex: Int): SearchResults
}
