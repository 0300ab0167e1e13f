/*
 * Runs one of two click bodies chosen by variant. Variant 0 resolves the first ModuleItem in an
 * ArrayList target; any other value sends PreviousTaskAction(true) to a callback target.
 */
package app.serialization;

import kotlin.Unit;
import feature.task.TaskViewAction;
import functions.ClickHandler;
import functions.Function1Callback;
import java.util.ArrayList;
import modules.ModuleItem;

public final class ArrayListLambda implements ClickHandler {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Held as Object; its real type must match variant, otherwise the cast in invoke throws
     * ClassCastException.
     */
    public final Object target;

    @Override // functions.ClickHandler
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // An empty list throws IndexOutOfBoundsException; only element 0 is ever read.
                return ((ModuleItem) ((ArrayList) this.target).get(0)).resolve();
            default:
                ((Function1Callback) this.target).invoke(new TaskViewAction.PreviousTaskAction(true));
                return Unit.INSTANCE;
        }
    }

    public ArrayListLambda(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }
}
