/*
 * Base dispatcher, extending `MainDispatcher`, that hands every timeout request to the shared
 * `DefaultDelay` instance instead of scheduling it itself.
 */
package app.core.dispatch;

import coroutinecontext.ExecutionContext;

import job.support.ActiveState;
import job.support.DefaultDelay;
import job.support.DelaySupport;
import job.support.MainDispatcher;

public abstract class TimeoutDispatcher extends MainDispatcher implements DelaySupport {

    @Override
    public ActiveState invokeOnTimeout(long timeMillis, Runnable block, ExecutionContext context) {
        // The `ActiveState` produced by `DefaultDelay` is returned to the caller unchanged.
        return DefaultDelay.instance.invokeOnTimeout(timeMillis, block, context);
    }
}
