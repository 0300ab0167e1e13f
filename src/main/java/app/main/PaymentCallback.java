/*
 * Callback that runs one of two actions picked by kind at construction, finishing a payment
 * activity or cancelling a coroutine job, and returns Unit either way.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import kotlinx.coroutines.Job;
import ru.lorvolor.gdz_ru.core.PaymentActivity;

public final class PaymentCallback implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public PaymentCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        // Kind 0 requires target to be a PaymentActivity. Any other kind requires a Job. A
        // mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                Activity activity = (PaymentActivity) target;
                activity.finish();
                return Unit.INSTANCE;
            // For example, new PaymentCallback(job, 1) lands here and cancels job; every kind
            // other than 0 does the same.
            default:
                Job this_$iv = (Job) target;
                // A null cause cancels the job with a default CancellationException.
                this_$iv.cancel((java.util.concurrent.CancellationException) null);
                return Unit.INSTANCE;
        }
    }
}
