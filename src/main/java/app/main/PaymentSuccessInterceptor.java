package app.main;

import U6.l_2;
import android.content.Intent;
import android.webkit.WebResourceRequest;
import d7.t_2;
import ru.lorvolor.gdz_ru.core.PaymentActivity;

public final class PaymentSuccessInterceptor implements l_2 {
    public final PaymentActivity activity;
    public final Intent intent;

    public PaymentSuccessInterceptor(PaymentActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null request becomes the string "null", which never contains the success path, so
        // nothing happens.
        WebResourceRequest request = (WebResourceRequest) obj;
        B6.c_2 logger = PaymentActivity.logger;
        // Once checkout reaches the success page, reopen the target screen with the payment flag and close this one.
        if (t_2.w(String.valueOf(request != null ? request.getUrl() : null), "/checkout/payments/v2/success", false)) {
            Intent launchIntent = intent;
            // This mutates the caller's Intent, so the extra stays set on that instance.
            launchIntent.putExtra("payment_request", 1);
            PaymentActivity activity = this.activity;
            // Starts the next screen before finishing this one, so there is no gap with no
            // activity in front.
            activity.startActivity(launchIntent);
            activity.finish();
        }
        // Returns false for every request, including the success page.
        return Boolean.FALSE;
    }
}
