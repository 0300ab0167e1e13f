package ru.lorvolor.gdz_ru.navigation.graph

import account.AuthScreen
import android.webkit.WebResourceRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.navigation.toRoute
import bookdetail.BookDetailScreen
import bottomnav.BottomNavigation
import app.chat.AiChatScreen
import notifications.NotificationsScreen
import palette.adaptive
import photo.PhotoScreen
import player.VideoPlayerScreen
import app.premium.PremiumScreen
import app.tariff.ProfileScreen
import ru.lorvolor.gdz_ru.navigation.Endpoint
import ru.lorvolor.gdz_ru.navigation.IGdzNavController
import ru.lorvolor.gdz_ru.navigation.node.NavigationNode
import subscription.SubscriptionScreen
import support.SupportScreen
import feature.task.TaskScreen
import palette.AppColors
import topics.TasksInTopicScreen
import video.VideoProvider
import web.WebScreen

/**
 * Builds one NavigationNode per Endpoint type. Every destination that some screen navigates to
 * must have a node here, or that navigateTo call has no composable to show. Each forward
 * navigation passes the current backStack entry as the origin, and every screen's onUp goes
 * through navController.upPress(), so back behaviour is decided by the controller rather than by
 * the screens.
 */
fun getNavigationNodes(navController: IGdzNavController): List<NavigationNode<*>> {
    return navigationGraphBuilder {

        // ─── RootScreen ─────────────────────────────────────────────────────────────────────────

        node<Endpoint.RootScreen> { backStack ->
            BottomNavigation(
                modifier = Modifier.fillMaxSize().background(
                    Brush.verticalGradient(
                        listOf(Color(0xFF399CFF), Color(0xFF2B90F4), Color(0xFF278AEC))
                    )
                ),
                onBookClick = { bookId, _, from ->
                    navController.navigateTo(Endpoint.BookDetailRoute(bookId), from)
                },
                onProfileClick = { from -> navController.navigateTo(Endpoint.ProfileRoute, from) },
                onAiChatClick = { initialMessage, from ->
                    navController.navigateTo(Endpoint.AiChatRoute(initialMessage), from)
                },
                onPurchaseClick = { from -> navController.navigateTo(Endpoint.PurchaseRoute, from) },
                onPhotoClick = { imageStringUri, from ->
                    navController.navigateTo(Endpoint.PhotoScreen(imageStringUri), from)
                },
                onTaskClick = { initialIndex, title, bookId, from ->
                    navController.navigateTo(Endpoint.TaskRoute(initialIndex, title, bookId), from)
                },
            )
        }

        // ─── BookDetail ─────────────────────────────────────────────────────────────────────────

        node<Endpoint.BookDetailRoute> { backStack ->
            val handle = backStack.toRoute<Endpoint.BookDetailRoute>()
            // bookId comes from the route arguments, not from screen state, so it survives
            // recreation. It is also handed on to TasksInTopic, which keeps the book context for
            // the task screens reached from there.
            BookDetailScreen(
                onUp = { navController.upPress() },
                onTasksInTopic = { title: String, premiumBook: Boolean ->
                    navController.navigateTo(Endpoint.TasksInTopic(title, premiumBook, handle.bookId), backStack)
                },
                onProfile = { navController.navigateTo(Endpoint.ProfileRoute, backStack) },
                onPurchase = { navController.navigateTo(Endpoint.PurchaseRoute, backStack) },
                bookId = handle.bookId,
            )
        }

        // ─── Support ────────────────────────────────────────────────────────────────────────────

        node<Endpoint.SupportRoute> { backStack ->
            SupportScreen(onUp = { navController.upPress() })
        }

        // ─── Photo ──────────────────────────────────────────────────────────────────────────────

        node<Endpoint.PhotoScreen> { backStack ->
            val handle = backStack.toRoute<Endpoint.PhotoScreen>()
            // The image travels as a string URI in the route arguments, since the navigation route
            // holds plain values; PhotoScreen receives it unparsed.
            PhotoScreen(
                imageUri = handle.imageStringUri,
                onUp = { navController.upPress() },
            )
        }

        // ─── TasksInTopic ───────────────────────────────────────────────────────────────────────

        node<Endpoint.TasksInTopic> { backStack ->
            val handle = backStack.toRoute<Endpoint.TasksInTopic>()
            // title and bookId from this route are reused to build TaskRoute, so the task screen
            // opened here shows the same topic title and book. The second Int that onTask supplies
            // is ignored; only initialIndex selects the starting task.
            TasksInTopicScreen(
                title = handle.title,
                bookId = handle.bookId,
                premiumBook = handle.isPremiumBook,
                onUp = { navController.upPress() },
                onTask = { initialIndex: Int, _: Int ->
                    navController.navigateTo(
                        Endpoint.TaskRoute(initialIndex, handle.title, handle.bookId),
                        backStack
                    )
                },
                onPurchase = { navController.navigateTo(Endpoint.PurchaseRoute, backStack) },
                onProfile = { navController.navigateTo(Endpoint.ProfileRoute, backStack) },
            )
        }

        // ─── Task ───────────────────────────────────────────────────────────────────────────────

        node<Endpoint.TaskRoute> { backStack ->
            val handle = backStack.toRoute<Endpoint.TaskRoute>()
            // The title carried in TaskRoute is not passed to TaskScreen; only bookId and
            // initialIndex reach the screen. The video callback forwards startSeconds unchanged,
            // so the player opens at the offset the task chose.
            TaskScreen(
                onUp = { navController.upPress() },
                onPurchase = { navController.navigateTo(Endpoint.PurchaseRoute, backStack) },
                onProfile = { navController.navigateTo(Endpoint.ProfileRoute, backStack) },
                onVideo = { videoId, startSeconds, provider ->
                    navController.navigateTo(Endpoint.FullScreenVideo(videoId, startSeconds, provider), backStack)
                },
                bookId = handle.bookId,
                initialIndex = handle.initialIndex,
            )
        }

        // ─── Purchase ───────────────────────────────────────────────────────────────────────────

        node<Endpoint.PurchaseRoute> { backStack ->
            PremiumScreen(
                modifier = Modifier.fillMaxSize(),
                onOpenUrl = { url -> navController.navigateTo(Endpoint.WebRoute(url), backStack) },
                onUp = { navController.upPress() },
            )
        }

        // ─── Profile ─────────────────────────────────────────────────────────

        node<Endpoint.ProfileRoute> { backStack ->
            ProfileScreen(
                onUp = { navController.upPress() },
                onSupport = { navController.navigateTo(Endpoint.SupportRoute, backStack) },
                onNotifications = { navController.navigateTo(Endpoint.NotificationsRoute, backStack) },
                onSubscription = { navController.navigateTo(Endpoint.SubscriptionRoute, backStack) },
                onPurchase = { navController.navigateTo(Endpoint.PurchaseRoute, backStack) },
                onAccountSettings = { navController.navigateTo(Endpoint.AccountSettings, backStack) },
                onAgreement = {
                    navController.navigateTo(Endpoint.WebRoute("https://app.example/apps/agreement.html"), backStack)
                },
            )
        }

        // ─── Account Settings ────────────────────────────────────────────────────────────────────────────────────

        node<Endpoint.AccountSettings> { backstack ->
            AuthScreen(
                onUp = { navController.upPress() },
            )
        }

        // ─── Subscription ───────────────────────────────────────────────────────────────────────

        node<Endpoint.SubscriptionRoute> { backStack ->
            SubscriptionScreen(
                onUp = { navController.upPress() },
            )
        }

        // ─── Notifications ───────────────────────────────────────────────────────────────────────────

        node<Endpoint.NotificationsRoute> { backStack ->
            NotificationsScreen(
                onUp = { navController.upPress() },
            )
        }

        // ─── Web ─────────────────────────────────────────────────────────────────────────

        node<Endpoint.WebRoute> { backStack ->
            val handle = backStack.toRoute<Endpoint.WebRoute>()
            // The url is loaded as it was given in the route, with no check here. Returning false
            // for every request keeps all link clicks and redirects inside the same WebView
            // instead of handing them to another app.
            WebScreen(
                modifier = Modifier.background(Color.White).fillMaxSize(),
                url = handle.url,
                // every request is left to the WebView
                shouldOverrideUrlLoading = { _: WebResourceRequest -> false },
                onUp = { navController.upPress() },
            )
        }

        // ─── FullScreenVideo ─────────────────────────────────────────────────────────────────────────

        node<Endpoint.FullScreenVideo> { backStack ->
            val handle = backStack.toRoute<Endpoint.FullScreenVideo>()
            // Only the exact string "vk" selects VideoProvider.VK; any other value, including an
            // empty string or a different case such as "VK", falls back to VideoProvider.YOUTUBE,
            // so a misspelled provider silently plays as YouTube instead of failing.
            val provider = if (handle.provider == "vk") VideoProvider.VK else VideoProvider.YOUTUBE
            VideoPlayerScreen(
                modifier = Modifier
                    .background(AppColors.adaptive(Color(0xFF060606), Color(0xFF505050)))
                    .fillMaxSize(),
                videoId = handle.videoId,
                startSeconds = handle.startSeconds,
                provider = provider,
                onUp = { navController.upPress() },
            )
        }

        // ─── AiChat ─────────────────────────────────────────────────────────────────────────────

        node<Endpoint.AiChatRoute> { backStack ->
            val handle = backStack.toRoute<Endpoint.AiChatRoute>()
            // initialMessage is whatever the caller put into AiChatRoute; the root screen passes
            // its own value through, so this screen may start with a prefilled or empty
            // conversation depending on that caller.
            AiChatScreen(
                onUp = { navController.upPress() },
                initialMessage = handle.initialMessage,
            )
        }
    }
}
