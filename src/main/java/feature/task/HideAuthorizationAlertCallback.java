/*
 * Bound to one TaskViewModel; each invocation sends it the shared HideAuthorizationAlertAction
 * instance through handleEvent and returns Unit, so it can be passed wherever a no-argument
 * callback is required.
 */
package feature.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideAuthorizationAlertCallback implements Function0 {

    public final feature.task.TaskViewModel viewModel;

    public HideAuthorizationAlertCallback(feature.task.TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        feature.task.TaskViewAction hideAlertAction = feature.task.TaskViewAction.HideAuthorizationAlertAction.INSTANCE;

        this.viewModel.handleEvent(hideAlertAction);

        return Unit.INSTANCE;
    }
}
