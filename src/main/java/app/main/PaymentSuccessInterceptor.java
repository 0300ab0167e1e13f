package app.main;

import android.content.Intent;
import android.webkit.WebResourceRequest;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import ru.lorvolor.gdz_ru.core.PaymentActivity;

public final class PaymentSuccessInterceptor implements Function1<WebResourceRequest, Boolean> {
    public final PaymentActivity activity;
    public final Intent intent;

    public PaymentSuccessInterceptor(PaymentActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final Boolean invoke(WebResourceRequest request) {
        // A null request becomes the string "null", which never contains the success path, so
        // nothing happens.
        // Once checkout reaches the success page, reopen the target screen with the payment flag and close this one.
        if (StringsKt.contains(String.valueOf(request != null ? request.getUrl() : null), "/checkout/payments/v2/success", false)) {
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
