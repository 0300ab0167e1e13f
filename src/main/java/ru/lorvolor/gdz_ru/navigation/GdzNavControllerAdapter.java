package ru.lorvolor.gdz_ru.navigation;

import F2.f0_2;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that casts its argument to f0_2 and returns
 * GdzNavController.navigateToBottomBarRouteBlock for it.
 */
public final class GdzNavControllerAdapter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return GdzNavController.navigateToBottomBarRouteBlock((f0_2) obj);
    }
}
