/*
 * Captures seven graph-building collaborators at construction. When invoked with a
 * NavigationGraphScope, it forwards all of them, plus the scope, to
 * BottomNavigationGraphKt.buildBottomNavigationNodes and returns that result.
 */
package ru.lorvolor.gdz_ru.navigation.graph;

import U6.q_2;
import U6.r_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomNavigationAdapter implements Function1 {
    public final Function1 registerTopLevelGraph;
    public final Function1 registerRootScreens;
    public final Function2 isTopLevelDestination;
    public final Function2 registerContentScreens;
    public final q_2 registerHomeTab;
    public final Function1 registerFavouritesTab;
    public final r_2 registerAiSearchTab;

    /**
     * The parameter order differs from the call order: registerHomeTab comes first here but fifth
     * in the call, and registerFavouritesTab comes fifth here but sixth there. Callers must follow
     * this signature.
     */
    public BottomNavigationAdapter(q_2 registerHomeTab, Function1 registerTopLevelGraph, Function1 registerRootScreens, Function2 isTopLevelDestination, Function1 registerFavouritesTab, Function2 registerContentScreens, r_2 registerAiSearchTab) {
        this.registerTopLevelGraph = registerTopLevelGraph;
        this.registerRootScreens = registerRootScreens;
        this.isTopLevelDestination = isTopLevelDestination;
        this.registerContentScreens = registerContentScreens;
        this.registerHomeTab = registerHomeTab;
        this.registerFavouritesTab = registerFavouritesTab;
        this.registerAiSearchTab = registerAiSearchTab;
    }

    @Override
    public final Object invoke(Object obj) {
        // The scope is passed last and is cast from the argument, so a non-NavigationGraphScope
        // argument throws ClassCastException.
        return BottomNavigationGraphKt.buildBottomNavigationNodes(this.registerTopLevelGraph, this.registerRootScreens, this.isTopLevelDestination, this.registerContentScreens, this.registerHomeTab, this.registerFavouritesTab, this.registerAiSearchTab, (NavigationGraphScope) obj);
    }
}
