/*
 * Resumes a waiting continuation with `Unit` through `resumeUndispatched`, handing it the
 * dispatcher this runnable was built with.
 */
package app.core.dispatch;

import kotlin.Unit;

import job.support.PendingContinuation;

public final class ResumeRunnable implements Runnable{
    public final PendingContinuation continuation;
    public final HandlerDispatcher dispatcher;

    public ResumeRunnable(PendingContinuation continuation, HandlerDispatcher dispatcher) {
        this.continuation = continuation;
        this.dispatcher = dispatcher;
    }


    @Override
    public final void run(){
        // `Unit` is the resume value, so the waiting side receives no data, only the signal to
        // continue.
        continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }
}
