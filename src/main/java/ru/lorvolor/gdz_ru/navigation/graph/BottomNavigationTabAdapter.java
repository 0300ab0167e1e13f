/*
 * Function2 that casts its arguments to NavGraphBuilder and NavigationNode, then calls
 * BottomNavigationGraphKt.registerFavouritesTab with them and returns Unit.
 */
package ru.lorvolor.gdz_ru.navigation.graph;

import androidx.navigation.NavGraphBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.lorvolor.gdz_ru.navigation.node.NavigationNode;

public final class BottomNavigationTabAdapter implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BottomNavigationGraphKt.registerFavouritesTab((NavGraphBuilder) obj, (NavigationNode) obj2);
        return Unit.INSTANCE;
    }
}
