package ru.lorvolor.gdz_ru.navigation.graph;

import F2.Z_2;

import kotlin.jvm.functions.Function2;

import ru.lorvolor.gdz_ru.navigation.node.NavigationNode;

public final class BottomNavigationItemAdapter implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Despite this class's name, it forwards to registerAiSearchTab.
        return BottomNavigationGraphKt.registerAiSearchTab((Z_2) obj, (NavigationNode) obj2);
    }
}
