/*
 * Callback that runs onConfirm when the captured state has userAuth set, and otherwise sets
 * visibleState to true. The state is fixed at construction, so a later change to userAuth is not
 * seen by this instance.
 */
package app.booklist;

import A0.p0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvokeAction implements Function0 {
    public final BookScreenState state;
    public final Function0 onConfirm;
    public final p0_2 visibleState;

    public ConditionalInvokeAction(BookScreenState state, Function0 onConfirm, p0_2 visibleState) {
        this.state = state;
        this.onConfirm = onConfirm;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        if (this.state.userAuth) {
            onConfirm.invoke();
        } else {
            visibleState.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
