/*
 * Click handler with three bodies chosen by variant. Variant 0 resolves the first ModuleItem of a
 * list. Variant 1 calls onUpFromWeb with a nav controller and returns its result. Any other value
 * sets a MutableState to true.
 */
package app.serialization;

import kotlin.Unit;
import functions.ClickHandler;
import java.util.List;
import modules.ModuleItem;
import ru.lorvolor.gdz_ru.navigation.IGdzNavController;
import ru.lorvolor.gdz_ru.navigation.graph.TopNavigationGraphKt;
import runtime.MutableState;

public final class LambdaAction implements ClickHandler {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Its type must fit variant; a mismatch surfaces as ClassCastException in invoke.
     */
    public final Object target;

    @Override // functions.ClickHandler
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ((ModuleItem) ((List) this.target).get(0)).resolve();
            case 1:
                return TopNavigationGraphKt.onUpFromWeb((IGdzNavController) this.target);
            // Used for every variant other than 0 and 1; returns Unit because setValue gives no
            // result.
            default:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }

    public LambdaAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }
}
