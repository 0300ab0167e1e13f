/*
 * Zero-argument callback that branches on kind. With 0 it sends OnHidePurchaseDownloadAlertAction
 * to target as a BookScreenViewModel and returns Unit. With any other kind it returns the result
 * of Koin's ComponentCallbacksExtKt.a applied to target.
 */
package app.booklist;

import android.content.ComponentCallbacks;

import org.koin.android.scope.ComponentCallbacksExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopeOrEventAction implements Function0 {
    // int-typed discriminator: 0 = forward event, 1 = retrieve scope.
    public final int kind;
    public final Object target;

    public ScopeOrEventAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((BookScreenViewModel) target).onEvent(BookListEvents.OnHidePurchaseDownloadAlertAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Every nonzero kind lands here, and target must then implement ComponentCallbacks
                // or the cast throws ClassCastException.
                return ComponentCallbacksExtKt.a((ComponentCallbacks) target);
        }
    }
}
