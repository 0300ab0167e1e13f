/*
 * Click callback that writes its captured index into the int state, so any reader of that state
 * sees the new selection.
 */
package app.gallery;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableIntState;

public final class StateIndexAction implements Function0<Unit> {
    public final int $index;
    public final MutableIntState $state;

    public StateIndexAction(int i, MutableIntState state) {
        this.$index = i;
        this.$state = state;
    }

    @Override
    public final Unit invoke() {
        this.$state.setIntValue(this.$index);
        return Unit.INSTANCE;
    }
}
