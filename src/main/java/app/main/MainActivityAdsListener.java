/*
 * Listener bound to one activity object: the no-argument a() reports whether the main view model's
 * UI state is still loading, and a(a71) forwards an ad event to ja_2.i.
 */
package app.main;

import com.yandex.mobile.ads.impl.a71;
import com.yandex.mobile.ads.impl.ja_2;
import com.yandex.mobile.ads.impl.t71;
import ru.lorvolor.gdz_ru.core.MainActivity;
import ru.lorvolor.gdz_ru.core.MainActivityViewModel;

public final class MainActivityAdsListener implements a2.f_2, t71.a_2 {
    public final Object activity;

    public MainActivityAdsListener(Object activity) {
        this.activity = activity;
    }

    @Override
    public boolean a() {
        // This cast needs a MainActivity, while the cast in a(a71) needs a ja_2, so each method
        // throws ClassCastException unless the target has the matching type.
        MainActivity activity = (MainActivity) this.activity;
        int zero = MainActivity.zero;
        return ((MainActivityUiState) ((MainActivityViewModel) activity.paymentViewModelProvider.getValue()).uiState.getValue()).isLoading;
    }

    @Override
    public boolean a(a71 adEvent) {
        return ja_2.i((ja_2) activity, adEvent);
    }
}
