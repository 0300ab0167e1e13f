/*
 * Function2 bound to one navigation controller. It calls navigateToAiChat with the controller, the
 * second argument cast to j_2 and the first cast to String. The two arguments therefore arrive in
 * the opposite order to how they are passed on.
 */
package ru.lorvolor.gdz_ru.navigation.graph;

import F2.j_2;

import kotlin.jvm.functions.Function2;

import ru.lorvolor.gdz_ru.navigation.IGdzNavController;

public final class TopNavigationAdapter implements Function2 {
    public final IGdzNavController $navController;

    public TopNavigationAdapter(IGdzNavController iGdzNavController) {
        this.$navController = iGdzNavController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return TopNavigationGraphKt.navigateToAiChat(this.$navController, (j_2) obj2, (String) obj);
    }
}
