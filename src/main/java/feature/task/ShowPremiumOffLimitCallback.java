/*
 * Bound to one TaskViewModel; each invocation sends it the shared HidePremiumOffLimitAlertAction
 * instance through handleEvent and returns Unit. It sends nothing else and reads no state.
 */
package feature.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowPremiumOffLimitCallback implements Function0 {

    public final feature.task.TaskViewModel viewModel;

    public ShowPremiumOffLimitCallback(feature.task.TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        feature.task.TaskViewAction hidePremiumOffLimitAlertAction = feature.task.TaskViewAction.HidePremiumOffLimitAlertAction.INSTANCE;

        this.viewModel.handleEvent(hidePremiumOffLimitAlertAction);

        return Unit.INSTANCE;
    }
}
