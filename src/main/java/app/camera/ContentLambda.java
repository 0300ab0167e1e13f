/*
 * Content callback that re-invokes CameraScreenKt.CameraPane with the state, event callback and
 * back action captured when it was built.
 */
package app.camera;

import A0.Composer;

import A0.N0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final CameraScreenState state;
    public final Function1 onEvent;
    public final Function0 onBack;
    /**
     * These flags come from construction and are reused on every re-invocation; the integer passed
     * to invoke does not replace them.
     */
    public final int flags;
    
    public ContentLambda(CameraScreenState cameraScreenState, Function1 function1Callback, Function0 clickHandler, int i) {
        this.state = cameraScreenState;
        this.onEvent = function1Callback;
        this.onBack = clickHandler;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before the flags go through N0_2.m, so saved flags of 6 become 7.
        int iUpdateChangedFlags = N0_2.m(this.flags | 1);
        CameraScreenKt.CameraPane(this.state, this.onEvent, this.onBack, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
