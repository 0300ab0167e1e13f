/*
 * Runnable that cancels the captured scheduled future and may interrupt it; TimeoutFuture attaches
 * it so a pending timeout stops once the watched future completes.
 */
package app.concurrent;

import java.util.concurrent.ScheduledFuture;

public final class FutureCanceller implements Runnable {
    public final ScheduledFuture scheduled;

    public FutureCanceller(ScheduledFuture scheduledFuture) {
        this.scheduled = scheduledFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.scheduled.cancel(true);
    }
}
