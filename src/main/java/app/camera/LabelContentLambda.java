/*
 * Content callback that re-invokes CameraScreenKt.CameraScreen with the captured click action and
 * label.
 */
package app.camera;

import A0.Composer;

import A0.N0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class LabelContentLambda implements Function2 {
    public final Function0 onClick;
    public final String label;
    
    public LabelContentLambda(int i, Function0 clickHandler, String str) {
        this.label = str;
        this.onClick = clickHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are always the constant 1 run through N0_2.m, and the caller's integer is only
        // passed to getClass, which throws on null.
        CameraScreenKt.CameraScreen(N0_2.m(1), composer, this.onClick, this.label);
        return Unit.INSTANCE;
    }
}
