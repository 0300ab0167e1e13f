/*
 * Composable body of the task screen. On each pass it reads the current TaskScreenState and calls
 * TaskScaffold with it, the back and next callbacks, and four wrappers kept in the composer's
 * remembered slots. The wrappers are a ContentInvoker around content, an EventHandler on the view
 * model, an ImageRequestFunction on the view model and context, and an EnabledToggleAction on
 * onNext and both states. Each is rebuilt only when one of its inputs changes, so TaskScaffold
 * gets the same instances across recompositions.
 */
package feature.task;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import common.ContentInvoker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TaskScreenComposeLambda implements Function2 {

    public final Function3 content;

    public final feature.task.TaskViewModel viewModel;

    public final Function0 onBack;

    public final Function0 onNext;

    public final Context context;

    public final State state;

    /**
     * Passed only into EnabledToggleAction; this class never reads it.
     */
    public final MutableState previousState;

    public TaskScreenComposeLambda(Function3 content, feature.task.TaskViewModel viewModel, Function0 onBack, Function0 onNext, Context context, MutableState state, MutableState previousState) {
        this.content = content;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onNext = onNext;
        this.context = context;
        this.state = state;
        this.previousState = previousState;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Changed-flags bitmask from the caller; only its two lowest bits are tested here.
        int integer = ((Integer) o2).intValue();

        // Skips the body when the composer reports nothing to recompose.
        if (composer.B(integer & 1, (integer & 3) != 2)) {
            State state = this.state;

            feature.task.TaskScreenState taskState = (feature.task.TaskScreenState) state.getValue();

            Function3 content = this.content;
            boolean contentChanged = composer.changed(content);
            // Remembered slots are read in a fixed order: content, event, image, next. Moving a
            // block would make its read return another block's stored value.
            Object contentSlotValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The empty sentinel means the slot was never written, so the first composition always
            // builds the wrapper.
            if (contentChanged || contentSlotValue == empty) {
                contentSlotValue = new ContentInvoker(content, 1);
                composer.updateRememberedValue(contentSlotValue);
            }
            Function1 onContent = (Function1) contentSlotValue;

            feature.task.TaskViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object eventSlotValue = composer.rememberedValue();
            if (viewModelChanged || eventSlotValue == empty) {
                eventSlotValue = new feature.task.EventHandler(viewModel);
                composer.updateRememberedValue(eventSlotValue);
            }
            Function1 onEvent = (Function1) eventSlotValue;

            Context context = this.context;
            // The non-short-circuit OR runs both changedInstance calls every time, keeping the
            // composer's comparisons in step across passes.
            boolean imageChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
            Object imageSlotValue = composer.rememberedValue();
            if (imageChanged || imageSlotValue == empty) {
                imageSlotValue = new feature.task.ImageRequestFunction(viewModel, context);
                composer.updateRememberedValue(imageSlotValue);
            }
            Function1 onImage = (Function1) imageSlotValue;

            boolean stateChanged = composer.changed(state);
            Function0 onNext = this.onNext;
            boolean nextChanged = stateChanged | composer.changed(onNext);

            Object nextSlotValue = composer.rememberedValue();
            if (nextChanged || nextSlotValue == empty) {
                nextSlotValue = new EnabledToggleAction(onNext, state, this.previousState);
                composer.updateRememberedValue(nextSlotValue);
            }
            Function0 onNextAction = (Function0) nextSlotValue;

            // Both the raw onNext and the remembered onNextAction are passed.
            TaskScreenKt.TaskScaffold(taskState, onContent, onEvent, this.onBack, onNext, onImage, onNextAction, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
