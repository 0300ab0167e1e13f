/*
 * Body for the payment activity: when composing, it wraps a PaymentScreen built from the uri,
 * activity and intent in an I0.c_2.b composable and hands it to y9.d_2.a, the same wrapper
 * PlaceholderContent uses for rootContent.
 */
package app.main;

import A0.j_2;
import F6.E_2;
import U6.p_2;
import android.content.Intent;
import android.net.Uri;
import ru.lorvolor.gdz_ru.core.PaymentActivity;

public final class PaymentScreenContent implements p_2 {
    public final Uri uri;
    public final PaymentActivity activity;
    public final Intent intent;

    public PaymentScreenContent(Uri uri, PaymentActivity activity, Intent intent) {
        this.uri = uri;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        j_2 $this$invoke = (j_2) p1;
        Integer num = (Integer) p2;
        B6.c_2 logger = PaymentActivity.logger;
        if ($this$invoke.B(num.intValue() & 1, (num.intValue() & 3) != 2)) {
            y9.d_2.a(I0.c_2.b(-874196617, new PaymentScreen(uri, activity, intent), $this$invoke), $this$invoke, 6);
        } else {
            $this$invoke.x();
        }
        return E_2.INSTANCE;
    }
}
