/*
 * Lists every screen the app can navigate to as one sealed, serializable type. Objects are screens
 * that take no arguments, and data classes carry the values their screen needs, so
 * kotlinx.serialization can encode each one.
 */
package ru.lorvolor.gdz_ru.navigation

import kotlinx.serialization.Serializable

// Роуты навигации
@Serializable
sealed class Endpoint {
    @Serializable
    data object RootScreen : Endpoint()

    @Serializable
    data class BookDetailRoute(val bookId: Int) : Endpoint()

    /**
     * Because imageStringUri defaults to null, this route can be built with no arguments.
     */
    @Serializable
    data class PhotoScreen(val imageStringUri: String? = null) : Endpoint()

    @Serializable
    data object PurchaseRoute : Endpoint()

    @Serializable
    data object ProfileRoute : Endpoint()

    @Serializable
    data object AccountSettings : Endpoint()

    /**
     * The video is identified by both videoId and provider, and the start position is given in
     * seconds.
     */
    @Serializable
    data class FullScreenVideo(val videoId: String, val startSeconds: Float, val provider: String) : Endpoint()

    @Serializable
    data class TasksInTopic(val title: String, val isPremiumBook: Boolean, val bookId: Int) : Endpoint()

    @Serializable
    data class TaskRoute(val initialIndex: Int, val topicTitle: String, val bookId: Int) : Endpoint()

    @Serializable
    data object NotificationsRoute : Endpoint()

    @Serializable
    data class AiChatRoute(val initialMessage: String) : Endpoint()

    @Serializable
    data object SupportRoute : Endpoint()

    @Serializable
    data object SubscriptionRoute : Endpoint()

    @Serializable
    data class WebRoute(val url: String) : Endpoint()
}
