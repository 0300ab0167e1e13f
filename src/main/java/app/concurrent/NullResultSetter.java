/*
 * Runnable that completes the captured completer with null; used as a listener, it signals only
 * that another future finished, whatever its outcome.
 */
package app.concurrent;

import Q1.CallbackToFutureAdapter;

public final class NullResultSetter implements Runnable {
    public final CallbackToFutureAdapter.Completer callback;

    public NullResultSetter(CallbackToFutureAdapter.Completer completer) {
        this.callback = completer;
    }

    @Override
    public final void run() {
        this.callback.set(null);
    }
}
