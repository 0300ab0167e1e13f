package ru.lorvolor.gdz_ru.navigation;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns RootEndpoint.Favourites.createSerializer() on each invocation.
 */
public final class FavouritesRootFactory implements Function0 {
    @Override
    public final Object invoke() {
        return RootEndpoint.Favourites.createSerializer();
    }
}
