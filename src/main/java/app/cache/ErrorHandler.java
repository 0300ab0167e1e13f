/*
 * Coroutine context element whose handleException does nothing with any exception it receives; the
 * element's key comes from the constructor.
 */
package app.cache;

import job.support.ExceptionHandler;

import app.coroutines.context.ContextElementBase;
import kotlin.coroutines.CoroutineContext;

public final class ErrorHandler extends ContextElementBase implements ExceptionHandler {
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {}

    public ErrorHandler(CoroutineContext.Key key) {
        super(key);
    }
}
