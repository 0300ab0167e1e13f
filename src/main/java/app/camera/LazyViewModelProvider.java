/*
 * Action whose kind picks the behaviour. Kind 0 treats the source as an event callback and sends
 * it the pick-image event; any other kind passes the source to ViewModelLazyKt.b and returns that
 * result.
 */
package app.camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt;

public final class LazyViewModelProvider implements Function0 {
    public final int kind;
    public final Object source;
    
    public LazyViewModelProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        Function1 function1Callback;
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                // The source has to be a Function1 here, or the cast throws ClassCastException.
                function1Callback = (Function1) obj;
                function1Callback.invoke(CameraEvent.PickImageEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ViewModelLazyKt.b((androidx.fragment.app.n_2) obj);
        }
    }
}
