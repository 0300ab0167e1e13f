/*
 * Body of the main activity's screen: when composing, it provides the activity's
 * MainActivityViewModel through viewModelProvider and renders navHostContent beneath it.
 * Descendants can then read the model there, rather than falling back to MissingViewModelProvider,
 * which throws.
 */
package app.main;

import A0.J0_2;
import A0.j_2;
import A0.y_2;
import F6.E_2;
import U6.p_2;
import ru.lorvolor.gdz_ru.core.MainActivity;
import ru.lorvolor.gdz_ru.core.MainActivityViewModel;

public final class MainScreenContent implements p_2 {
    public final MainActivity activity;

    public MainScreenContent(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        j_2 $this$invoke = (j_2) p1;
        Integer num = (Integer) p2;
        int zero = MainActivity.zero;
        if ($this$invoke.B(num.intValue() & 1, (num.intValue() & 3) != 2)) {
            // a(...) pairs the composition local with this view model, giving the provided value
            // that y_2.a installs around navHostContent.
            J0_2 providedViewModel = MainViewModelHolder.viewModelProvider.a((MainActivityViewModel) activity.paymentViewModelProvider.getValue());
            ContentLambdas.INSTANCE.getClass();
            y_2.a(providedViewModel, ContentLambdas.navHostContent, $this$invoke, 56);
        } else {
            $this$invoke.x();
        }
        return E_2.INSTANCE;
    }
}
