package app.main;

import F6.E_2;
import U6.a_2;
import android.app.Activity;
import job.support.r0_2;
import ru.lorvolor.gdz_ru.core.PaymentActivity;

public final class PaymentCallback implements a_2 {
    public final int kind;
    public final Object target;

    public PaymentCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 requires target to be a PaymentActivity. Any other kind requires an r0_2. A
        // mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                Activity activity = (PaymentActivity) target;
                B6.c_2 logger = PaymentActivity.logger;
                activity.finish();
                return E_2.INSTANCE;
            default:
                r0_2 this_$iv = (r0_2) target;
                this_$iv.i(null);
                return E_2.INSTANCE;
        }
    }
}
