/*
 * Action that does nothing and returns Unit each time it is invoked.
 */
package app.camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
