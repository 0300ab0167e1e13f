/*
 * Maps the Home, AiSearch and Favourites classes to lower-case route names; any other class gives
 * an empty string.
 */
package ru.lorvolor.gdz_ru.navigation

import kotlin.reflect.KClass

fun KClass<*>.toRoute(): String {
    return when (this) {
        RootEndpoint.Home::class -> "home"
        RootEndpoint.AiSearch::class -> "aisearch"
        RootEndpoint.Favourites::class -> "favourites"

        else -> {
            ""
        }
    }
}
