/*
 * Function0 returning Endpoint.RootScreen.createSerializer() on each invocation.
 */
package ru.lorvolor.gdz_ru.navigation;

import kotlin.jvm.functions.Function0;

public final class RootScreenFactory implements Function0 {
    @Override
    public final Object invoke() {
        return Endpoint.RootScreen.createSerializer();
    }
}
