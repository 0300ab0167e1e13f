/*
 * Hides the premium-task alert and may then move the same TaskViewModel to a neighbouring task.
 * Each invocation first sends HidePremiumTaskAlertAction. It then reads the current
 * TaskScreenState from the MutableState and, based on its taskSide, sends nothing, a
 * PreviousTaskAction or a NextTaskAction, each built with isUseCheck false.
 */
package feature.task;

import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowPremiumTaskCallback implements Function0 {

    public final feature.task.TaskViewModel viewModel;
    public final MutableState state;

    public ShowPremiumTaskCallback(feature.task.TaskViewModel viewModel, MutableState state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        feature.task.TaskViewAction hidePremiumTaskAlertAction = feature.task.TaskViewAction.HidePremiumTaskAlertAction.INSTANCE;

        this.viewModel.handleEvent(hidePremiumTaskAlertAction);

        // Read only after handleEvent returns, so any update that call makes to this state is
        // already visible here.
        feature.task.TaskScreenState currentState = (feature.task.TaskScreenState) this.state.getValue();

        // After the alert is hidden, move in the direction stored in the screen state.
        switch (currentState.taskSide.ordinal()) {
            // Ordinal 0 sends nothing further.
            case 0:
                break;
            case 1: {
                feature.task.TaskViewAction previousTaskAction = new feature.task.TaskViewAction.PreviousTaskAction(false);

                this.viewModel.handleEvent(previousTaskAction);
                break;
            }
            case 2: {
                feature.task.TaskViewAction nextTaskAction = new feature.task.TaskViewAction.NextTaskAction(false);

                this.viewModel.handleEvent(nextTaskAction);
                break;
            }
            // Only reached if taskSide's enum has more than three constants.
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }

        return Unit.INSTANCE;
    }
}
