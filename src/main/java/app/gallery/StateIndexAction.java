package app.gallery;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import runtime.MutableIntState;

/**
 * When invoked, writes the captured index into the shared int state.
 */
public final class StateIndexAction implements Function0 {
    public final int $index;
    public final MutableIntState $state;

    public StateIndexAction(int i, MutableIntState state) {
        this.$index = i;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        this.$state.setIntValue(this.$index);
        return Unit.INSTANCE;
    }
}
