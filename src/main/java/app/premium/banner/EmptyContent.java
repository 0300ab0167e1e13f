/*
 * A ClickHandler whose invoke does nothing and returns Unit.INSTANCE.
 */
package app.premium.banner;

import kotlin.Unit;

import functions.ClickHandler;

/** No-op action. */
public final class EmptyContent implements ClickHandler {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
