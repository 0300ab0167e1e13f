package ru.lorvolor.gdz_ru.navigation;

import kotlin.jvm.functions.Function0;

/**
 * Function0 returning RootEndpoint.Home.createSerializer() on each invocation.
 */
public final class HomeRootFactory implements Function0 {
    @Override
    public final Object invoke() {
        return RootEndpoint.Home.createSerializer();
    }
}
