/*
 * Function0 choosing by kind. Kind 0 yields the PurchaseRoute serializer; every other kind yields
 * a new H7.e_2 wrapping T0_2.INSTANCE.
 */
package ru.lorvolor.gdz_ru.navigation;

import H7.T0_2;

import kotlin.jvm.functions.Function0;

public final class PurchaseRouteFactory implements Function0 {
    public final int kind;

    public PurchaseRouteFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Endpoint.PurchaseRoute.createSerializer();
            default:
                return new H7.e_2<>(T0_2.INSTANCE);
        }
    }
}
