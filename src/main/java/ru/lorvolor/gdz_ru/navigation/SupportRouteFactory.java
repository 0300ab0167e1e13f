/*
 * Function0 returning Endpoint.SupportRoute.createSerializer() on each invocation.
 */
package ru.lorvolor.gdz_ru.navigation;

import kotlin.jvm.functions.Function0;

public final class SupportRouteFactory implements Function0 {
    @Override
    public final Object invoke() {
        return Endpoint.SupportRoute.createSerializer();
    }
}
