/*
 * Runnable with two behaviours chosen by kind. Kind 0 cancels a scheduled future with
 * interruption; any other kind passes a Function0 to qe.b.
 */
package app.concurrent;

import com.yandex.mobile.ads.impl.qe;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.ScheduledFuture;

public final class DualRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    
    public DualRunnable(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ScheduledFuture) this.payload).cancel(true);
                return;
            default:
                qe.b((Function0) this.payload);
                return;
        }
    }
}
