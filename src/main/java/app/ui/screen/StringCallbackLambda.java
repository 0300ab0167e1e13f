/*
 * Callback adapter that passes its argument to the stored callback as a String and returns Unit.
 */
package app.ui.screen;

import kotlin.Unit;
import functions.Function1Callback;

public final class StringCallbackLambda implements Function1Callback {
    public final Function1Callback onValue;

    public StringCallbackLambda(Function1Callback onMessageChange) {
        this.onValue = onMessageChange;
    }

    @Override // functions.Function1Callback
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here; null passes through.
        this.onValue.invoke((String)obj);

        return Unit.INSTANCE;
    }
}
