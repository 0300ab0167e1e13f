/*
 * Function0 that returns RootEndpoint.AiSearch.createSerializer() on each invocation.
 */
package ru.lorvolor.gdz_ru.navigation;

import kotlin.jvm.functions.Function0;

public final class AiSearchRootFactory implements Function0 {
    @Override
    public final Object invoke() {
        return RootEndpoint.AiSearch.createSerializer();
    }
}
