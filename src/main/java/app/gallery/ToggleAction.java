/*
 * Tap handler that flips a boolean state; the tap position is cast but not read.
 */
package app.gallery;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ralranex.PackedOffset;

import runtime.MutableState;

public final class ToggleAction implements Function1 {
    public final MutableState $zoomLevel;

    public ToggleAction(MutableState zoomLevel) {
        this.$zoomLevel = zoomLevel;
    }

    @Override
    public final Object invoke(Object obj) {
        PackedOffset tapOffset = (PackedOffset) obj;
        MutableState zoomState = this.$zoomLevel;
        // The state must hold a non-null Boolean, or unboxing throws.
        zoomState.setValue(!((Boolean) zoomState.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
