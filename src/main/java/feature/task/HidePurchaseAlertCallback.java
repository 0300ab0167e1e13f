/*
 * Sends the shared HidePurchaseAlertAction to the held TaskViewModel, then runs the onHidden
 * callback and returns Unit.
 */
package feature.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HidePurchaseAlertCallback implements Function0 {

    public final feature.task.TaskViewModel viewModel;
    public final Function0 onHidden;

    public HidePurchaseAlertCallback(feature.task.TaskViewModel viewModel, Function0 onHidden) {
        this.viewModel = viewModel;
        this.onHidden = onHidden;
    }

    @Override
    public final Object invoke() {
        feature.task.TaskViewAction hidePurchaseAlertAction = feature.task.TaskViewAction.HidePurchaseAlertAction.INSTANCE;

        this.viewModel.handleEvent(hidePurchaseAlertAction);

        // Runs only after handleEvent returns normally, so if that call throws, onHidden is
        // skipped.
        this.onHidden.invoke();

        return Unit.INSTANCE;
    }
}
