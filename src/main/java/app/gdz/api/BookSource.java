/*
 * Declares remote book operations in suspend-function form: each method takes a continuation as
 * its last or only parameter and returns Object, which under the Kotlin calling convention holds
 * either the result or the suspension marker. The continuation types differ per method and are not
 * interchangeable, except that unsubscribe and getBookDatabase both accept any BaseContinuation.
 * sendFeedback and search take nothing but that continuation.
 */
package app.gdz.api;

import app.subscription2.FetchSubscriptionInfo;
import app.subscription2.RequestPaymentLinkCoroutine;

import app.content.FetchResponseSuspend;
import app.content.FetchTaskContentContinuation;

import api.search.listen.HostLookupContinuation;

import app.subscription2.TariffMetadataCoroutine;

import app.notifications.settings.NotificationsActionHandler;

import profile.repository.DeleteUserCoroutine;
import profile.repository.ExchangeCodeCoroutine;
import profile.repository.PkceParamsCoroutine;

import app.gdz.api.model.SubmitAnswerRequest;

import app.coroutines.BaseContinuation;

public interface BookSource {
    Object loadBooks(String id, FetchSubscriptionInfo continuation);

    Object loadChapter(String bookId, String chapterId, FetchTaskContentContinuation continuation);

    Object sendFeedback(HostLookupContinuation request);

    Object getAnswers(int id, TariffMetadataCoroutine continuation);

    Object getSolution(String id, DeleteUserCoroutine continuation);

    Object unsubscribe(String id, BaseContinuation continuation);

    Object loadComments(String bookId, String chapterId, int page, RequestPaymentLinkCoroutine continuation);

    /**
     * Besides the id it takes a NotificationsActionHandler, the same type
     * GetBookDatabaseContinuation keeps in its database field.
     */
    Object getBookDatabase(String id, NotificationsActionHandler database, BaseContinuation continuation);

    Object search(PkceParamsCoroutine continuation);

    Object loadTasks(String id, FetchResponseSuspend continuation);

    Object submitAnswer(SubmitAnswerRequest request, ExchangeCodeCoroutine continuation);
}
