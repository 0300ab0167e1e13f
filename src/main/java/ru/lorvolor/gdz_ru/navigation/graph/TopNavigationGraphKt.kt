/*
 * Builds the app's navigation graph as a list of nodes, each pairing an Endpoint route class with
 * the composable that renders it. Every node reads its arguments from the back stack entry with
 * toRoute and hands them to a screen. It turns that screen's callbacks into calls on the shared
 * IGdzNavController: navigateTo with a new Endpoint plus the current entry as origin, or upPress
 * to go back. The root node hosts the bottom navigation, from which the book, profile, chat,
 * purchase, photo and task flows start. Later nodes chain further: topic list to task to
 * full-screen video, and profile or purchase to web pages.
 */
package ru.lorvolor.gdz_ru.navigation.graph

import app.auth.ui.AccountScreen
import android.webkit.WebResourceRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.navigation.toRoute
import bookdetail.BookDetailScreen
import ui.bottomnav.BottomNavigation
import app.chat.AiChatScreen
import app.notifications.settings.NotificationRoute
import app.camera.CameraScreen
import app.ui.VideoPlayerScreen
import app.premium.EmailEntryScreen
import app.tariff.ProfileScreen
import ru.lorvolor.gdz_ru.navigation.Endpoint
import ru.lorvolor.gdz_ru.navigation.IGdzNavController
import ru.lorvolor.gdz_ru.navigation.node.NavigationNode
import app.subscription.SubscriptionScreen
import app.solutions.SupportScreen
import feature.task.TaskScreen
import palette.AppColors
import app.catalog.TasksInTopicScreen
import app.video.VideoProvider
import web.WebScreen

/**
 * The navController passed in is captured by every callback lambda below, so the returned nodes
 * keep using it whenever a screen fires a callback after this function has returned.
 */
fun getNavigationNodes(navController: IGdzNavController): List<NavigationNode<*>> {
    // The type argument of node names the Endpoint class a block handles, and blocks that need
    // arguments decode the entry with that same class. In the root block, BottomNavigation
    // callbacks forward their own from entry rather than the root's backStack, so the origin is
    // whatever entry the bottom bar reports. onBookSelected drops its middle argument and keeps
    // only the book id.
    return navigationGraphBuilder {

        // ─── RootScreen ─────────────────────────────────────────────────────────────────────────

        node<Endpoint.RootScreen> { backStack ->
            BottomNavigation(
                modifier = Modifier.fillMaxSize().background(
                    Brush.verticalGradient(
                        listOf(Color(0xFF399CFF), Color(0xFF2B90F4), Color(0xFF278AEC))
                    )
                ),
                onBookSelected = { bookId, _, from ->
                    navController.navigateTo(Endpoint.BookDetailRoute(bookId), from)
                },
                onProfileNavigation = { from -> navController.navigateTo(Endpoint.ProfileRoute, from) },
                onAiChatNavigation = { initialMessage, from ->
                    navController.navigateTo(Endpoint.AiChatRoute(initialMessage), from)
                },
                onPurchasePageNavigation = { from -> navController.navigateTo(Endpoint.PurchaseRoute, from) },
                onTakePhotoNavigation = { imageStringUri, from ->
                    navController.navigateTo(Endpoint.PhotoScreen(imageStringUri), from)
                },
                onTaskNavigation = { initialIndex, title, bookId, from ->
                    navController.navigateTo(Endpoint.TaskRoute(initialIndex, title, bookId), from)
                },
            )
        }

        // ─── BookDetail ─────────────────────────────────────────────────────────────────────────

        node<Endpoint.BookDetailRoute> { backStack ->
            val handle = backStack.toRoute<Endpoint.BookDetailRoute>()
            // The route's bookId goes both to the screen and into the TasksInTopic route it opens,
            // because the screen supplies only the topic title and premium flag. The topic list
            // therefore learns its book from here.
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
            SupportScreen(onGoBack = { navController.upPress() })
        }

        // ─── Photo ──────────────────────────────────────────────────────────────────────────────

        node<Endpoint.PhotoScreen> { backStack ->
            val handle = backStack.toRoute<Endpoint.PhotoScreen>()
            // The image travels as a string URI in the route arguments, since the navigation route
            // holds plain values; CameraScreen receives it unparsed.
            CameraScreen(
                screenArgument = handle.imageStringUri,
                onGoBack = { navController.upPress() },
            )
        }

        // ─── TasksInTopic ───────────────────────────────────────────────────────────────────────

        node<Endpoint.TasksInTopic> { backStack ->
            val handle = backStack.toRoute<Endpoint.TasksInTopic>()
            // The route's bookId is passed on as chapterId. onGoToTask ignores its second Int and
            // builds TaskRoute from the chosen index plus this route's title and bookId. For
            // example, choosing index 3 in a topic titled Algebra under book B pushes TaskRoute(3,
            // "Algebra", B).
            TasksInTopicScreen(
                title = handle.title,
                chapterId = handle.bookId,
                isPremiumMode = handle.isPremiumBook,
                onGoBack = { navController.upPress() },
                onGoToTask = { initialIndex: Int, _: Int ->
                    navController.navigateTo(
                        Endpoint.TaskRoute(initialIndex, handle.title, handle.bookId),
                        backStack
                    )
                },
                onGoToSubscriptionScreen = { navController.navigateTo(Endpoint.PurchaseRoute, backStack) },
                onGoToProfileScreen = { navController.navigateTo(Endpoint.ProfileRoute, backStack) },
            )
        }

        // ─── Task ───────────────────────────────────────────────────────────────────────────────

        node<Endpoint.TaskRoute> { backStack ->
            val handle = backStack.toRoute<Endpoint.TaskRoute>()
            // The route's initialIndex becomes taskId, and its title is not passed to the screen.
            // The video callback packs id, start offset and provider into a FullScreenVideo route
            // so the player node can rebuild them from plain route values.
            TaskScreen(
                onGoBack = { navController.upPress() },
                onGoToPurchase = { navController.navigateTo(Endpoint.PurchaseRoute, backStack) },
                onGoToProfile = { navController.navigateTo(Endpoint.ProfileRoute, backStack) },
                onToggleFullScreenVideo = { videoId, startSeconds, provider ->
                    navController.navigateTo(Endpoint.FullScreenVideo(videoId, startSeconds, provider), backStack)
                },
                bookId = handle.bookId,
                taskId = handle.initialIndex,
            )
        }

        // ─── Purchase ───────────────────────────────────────────────────────────────────────────

        node<Endpoint.PurchaseRoute> { backStack ->
            EmailEntryScreen(
                modifier = Modifier.fillMaxSize(),
                onOpenBrowser = { url -> navController.navigateTo(Endpoint.WebRoute(url), backStack) },
                onCloseScreen = { navController.upPress() },
            )
        }

        // ─── Profile ─────────────────────────────────────────────────────────

        node<Endpoint.ProfileRoute> { backStack ->
            ProfileScreen(
                onGoBack = { navController.upPress() },
                onGoToSupportScreen = { navController.navigateTo(Endpoint.SupportRoute, backStack) },
                onGoToNotificationScreen = { navController.navigateTo(Endpoint.NotificationsRoute, backStack) },
                onGoToSubscriptionScreen = { navController.navigateTo(Endpoint.SubscriptionRoute, backStack) },
                onGoToPurchaseScreen = { navController.navigateTo(Endpoint.PurchaseRoute, backStack) },
                onGoToAccountSettingScreen = { navController.navigateTo(Endpoint.AccountSettings, backStack) },
                onGoToUserAgreement = {
                    navController.navigateTo(Endpoint.WebRoute("https://app.example/apps/agreement.html"), backStack)
                },
            )
        }

        // ─── Account Settings ────────────────────────────────────────────────────────────────────────────────────

        node<Endpoint.AccountSettings> { backstack ->
            AccountScreen(
                onGoBack = { navController.upPress() },
            )
        }

        // ─── Subscription ───────────────────────────────────────────────────────────────────────

        node<Endpoint.SubscriptionRoute> { backStack ->
            SubscriptionScreen(
                onClick = { navController.upPress() },
            )
        }

        // ─── Notifications ───────────────────────────────────────────────────────────────────────────

        node<Endpoint.NotificationsRoute> { backStack ->
            NotificationRoute(
                onGoBack = { navController.upPress() },
            )
        }

        // ─── Web ─────────────────────────────────────────────────────────────────────────

        node<Endpoint.WebRoute> { backStack ->
            val handle = backStack.toRoute<Endpoint.WebRoute>()
            // The url arrives in WebRoute, which is pushed from two places: the purchase screen's
            // onOpenBrowser, with a URL chosen by EmailEntryScreen, and the profile screen's user
            // agreement link, with a fixed page. Returning false for every request keeps
            // navigation inside the WebView rather than handing links to another app.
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
            // Provider travels through the route as a string. Only the exact value "vk" selects
            // VK, and every other value falls back to YouTube, so "VK" in capitals also yields
            // YOUTUBE.
            val provider = if (handle.provider == "vk") VideoProvider.VK else VideoProvider.YOUTUBE
            // startSeconds is the offset TaskScreen passed when it requested full screen, so
            // playback starts there instead of from zero. The background is placed before
            // fillMaxSize in the chain, so it is drawn over the full filled area.
            VideoPlayerScreen(
                modifier = Modifier
                    .background(AppColors.resolve(Color(0xFF060606), Color(0xFF505050)))
                    .fillMaxSize(),
                videoId = handle.videoId,
                startSeconds = handle.startSeconds,
                provider = provider,
                onBackPressed = { navController.upPress() },
            )
        }

        // ─── AiChat ─────────────────────────────────────────────────────────────────────────────

        node<Endpoint.AiChatRoute> { backStack ->
            val handle = backStack.toRoute<Endpoint.AiChatRoute>()
            // initialMessage is the text BottomNavigation supplied through onAiChatNavigation and
            // is handed to the screen unchanged. Leaving the chat goes through upPress like the
            // other screens, returning to the entry beneath it.
            AiChatScreen(
                onGoBackToMain = { navController.upPress() },
                initialMessage = handle.initialMessage,
            )
        }
    }
}
