/*
 * Runs one of two actions chosen by kind. Kind 0 sends the shared HidePurchaseAlertAction to the
 * TaskViewModel held in payload and returns Unit. Any other kind casts payload to a String and
 * returns G6.P_2.k applied to it.
 */
package feature.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {

    public final int kind;

    public final Object payload;

    public DispatchAction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // With kind 0, a non-null payload that is not a TaskViewModel fails this cast with
                // ClassCastException.
                feature.task.TaskViewModel viewModel = (feature.task.TaskViewModel) this.payload;
                feature.task.TaskViewAction action = TaskViewAction.HidePurchaseAlertAction.INSTANCE;

                viewModel.handleEvent(action);

                return Unit.INSTANCE;
            }
            default: {
                java.lang.String destination = (java.lang.String) this.payload;

                return G6.P_2.k(destination);
            }
        }
    }
}
