/*
 * Applies one of two updates, selected by kind, to a MutableState. Kind 0 writes value into the
 * state. Any other kind treats value as a callback and applies it to the state's current
 * GradeRequest.
 */
package feature.task;

import androidx.compose.runtime.MutableState;
import content.VideoSource;
import app.model2.GradeRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction implements Function0 {

    public final int kind;
    public final Object value;
    public final MutableState state;

    public StateUpdateAction(Object value, MutableState state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 needs a VideoSource value; a non-null value of any other type fails this
                // cast.
                VideoSource value = (VideoSource) this.value;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                Function1 updater = (Function1) this.value;
                GradeRequest request = (GradeRequest) this.state.getValue();
                // The updater's result is discarded, and this branch never writes the state
                // itself.
                updater.invoke(request);
                return Unit.INSTANCE;
            }
        }
    }
}
