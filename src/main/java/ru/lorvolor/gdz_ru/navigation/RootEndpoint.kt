/*
 * Defines the app's top-level navigation destinations as serializable singleton objects, usable as
 * type-safe routes.
 */
package ru.lorvolor.gdz_ru.navigation

import kotlinx.serialization.Serializable

sealed class RootEndpoint {
    @Serializable data object Home : RootEndpoint()

    @Serializable data object AiSearch : RootEndpoint()

    @Serializable data object Favourites : RootEndpoint()
}
