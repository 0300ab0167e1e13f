/*
 * Chat source contract with two calls that take a continuation and return Object: one observes
 * events, the other sends a FaqItem.
 */
package app.chat.source;

import kotlin.Unit;

import app.faq.FaqItem;
import app.main.DataSyncStepOne;

import kotlin.coroutines.Continuation;

public interface ChatDataSource {
    Object observeEvents(DataSyncStepOne continuation);
    Object sendMessage(FaqItem faqItem, Continuation<? super Unit> continuation);
}
