/*
 * Click handler that hands the stored ImageResource to the stored callback on each invoke and
 * returns Unit. The value is fixed at construction, while the call waits for the click.
 */
package app.ui.screen;

import kotlin.Unit;
import functions.ClickHandler;
import functions.Function1Callback;
import graphics.ImageResource;

public final class DeferredActionLambda implements ClickHandler {
    public final ImageResource value;
    public final Function1Callback onResult;

    public DeferredActionLambda(Function1Callback function1Callback, ImageResource imageResource) {
        this.onResult = function1Callback;
        this.value = imageResource;
    }

    @Override // functions.ClickHandler
    public final Object invoke() {
        // The callback's own return value is dropped.
        onResult.invoke(value);
        return Unit.INSTANCE;
    }
}
