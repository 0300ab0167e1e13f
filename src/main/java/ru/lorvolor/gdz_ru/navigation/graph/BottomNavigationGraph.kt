/*
 * Builds the three bottom-navigation tab nodes (AI search, book list and favourites) and the
 * helpers that register, select and resolve them. Each node pairs an endpoint class with a screen
 * factory that receives the current NavBackStackEntry and passes it, along with any click
 * arguments, to the caller's navigation lambdas, so the caller decides where each tap leads. A
 * node's registration lambda goes through tabScreenRegister, which binds its content to a
 * type-safe composable destination for that endpoint type. isSelected compares the route of a back
 * stack destination with the node's endpoint route, and toEndpoint maps an endpoint KClass back to
 * its RootEndpoint object. Each icon is read from a HolderIcons slot and built only when that slot
 * is still null.
 */
package ru.lorvolor.gdz_ru.navigation.graph

import app.ui.screen.AiSearchScreen
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import favourites.FavoritesScreen
import app.booklist.BookScreen
import app.icons.HolderIcons
import kotlin.reflect.KClass
import ru.lorvolor.gdz_ru.navigation.RootEndpoint
import ru.lorvolor.gdz_ru.navigation.node.NavigationNode
import ru.lorvolor.gdz_ru.navigation.toCurrentRoute
import ru.lorvolor.gdz_ru.navigation.toRoute

/**
 * Every screen lambda captures the back stack entry it was composed with and adds it as the last
 * argument to the matching callback. For example, a Home book tap with bookId 5 and path "p"
 * becomes onBookSelected(5, "p", entry). The nodes are added in the order AiSearch, Home,
 * Favourites, and each passes true as its fourth argument.
 */
fun getBottomNavigationNodes(
    onBookSelected: (Int, String, NavBackStackEntry) -> Unit,
    onNavigationMenuVisibilityChanged: (Boolean) -> Unit,
    onProfileNavigation: (NavBackStackEntry) -> Unit,
    onAiChatNavigation: (String, NavBackStackEntry) -> Unit,
    onPurchasePageNavigation: (NavBackStackEntry) -> Unit,
    onTakePhotoNavigation: (String?, NavBackStackEntry) -> Unit,
    onTaskNavigation: (Int, String, Int, NavBackStackEntry) -> Unit,
): List<NavigationNode<*>> = navigationGraphBuilder {
    // Icons are built once and cached in HolderIcons
    val aiSearchIcon = HolderIcons.iconSlotC ?: ImageVector.Builder(
        name = "AiSearch",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).path(
        stroke = SolidColor(Color(0xFF000000)),
        strokeLineWidth = 2.0f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
    ) {
        // Each .path block adds a separate stroked path in the 24x24 viewport, all with a 2-unit
        // black stroke and round caps and joins. Because of the elvis operator, this whole builder
        // chain runs only while iconSlotC is null, and the trailing also stores the result for
        // later calls.
        moveTo(3.0f, 7.0f)
        verticalLineTo(5.0f)
        curveTo(3.0f, 4.47f, 3.211f, 3.961f, 3.586f, 3.586f)
        curveTo(3.961f, 3.211f, 4.47f, 3.0f, 5.0f, 3.0f)
        horizontalLineTo(7.0f)
    }.path(
        stroke = SolidColor(Color(0xFF000000)),
        strokeLineWidth = 2.0f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
    ) {
        moveTo(17.0f, 3.0f)
        horizontalLineTo(19.0f)
        curveTo(19.53f, 3.0f, 20.039f, 3.211f, 20.414f, 3.586f)
        curveTo(20.789f, 3.961f, 21.0f, 4.47f, 21.0f, 5.0f)
        verticalLineTo(7.0f)
    }.path(
        stroke = SolidColor(Color(0xFF000000)),
        strokeLineWidth = 2.0f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
    ) {
        moveTo(21.0f, 17.0f)
        verticalLineTo(19.0f)
        curveTo(21.0f, 19.53f, 20.789f, 20.039f, 20.414f, 20.414f)
        curveTo(20.039f, 20.789f, 19.53f, 21.0f, 19.0f, 21.0f)
        horizontalLineTo(17.0f)
    }.path(
        stroke = SolidColor(Color(0xFF000000)),
        strokeLineWidth = 2.0f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
    ) {
        moveTo(7.0f, 21.0f)
        horizontalLineTo(5.0f)
        curveTo(4.47f, 21.0f, 3.961f, 20.789f, 3.586f, 20.414f)
        curveTo(3.211f, 20.039f, 3.0f, 19.53f, 3.0f, 19.0f)
        verticalLineTo(17.0f)
    }.path(
        stroke = SolidColor(Color(0xFF000000)),
        strokeLineWidth = 2.0f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
    ) {
        // This path is shut with close(), unlike the four paths before it, so its stroke joins at
        // the starting point instead of ending with round caps.
        moveTo(12.0f, 15.0f)
        curveTo(13.657f, 15.0f, 15.0f, 13.657f, 15.0f, 12.0f)
        curveTo(15.0f, 10.343f, 13.657f, 9.0f, 12.0f, 9.0f)
        curveTo(10.343f, 9.0f, 9.0f, 10.343f, 9.0f, 12.0f)
        curveTo(9.0f, 13.657f, 10.343f, 15.0f, 12.0f, 15.0f)
        close()
    }.path(
        stroke = SolidColor(Color(0xFF000000)),
        strokeLineWidth = 2.0f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
    ) {
        // The last path is a single open line segment, so the round cap setting shapes both of its
        // ends.
        moveTo(16.0f, 16.0f)
        lineTo(14.1f, 14.1f)
    }.build().also { HolderIcons.iconSlotC = it }

    // Tab 1: AiSearch
    nodes.add(
        NavigationNode(
            RootEndpoint.AiSearch::class,
            { backstack ->
                AiSearchScreen(
                    { onProfileNavigation(backstack) },
                    { onPurchasePageNavigation(backstack) },
                    { message -> onAiChatNavigation(message, backstack) },
                    { onTakePhotoNavigation(it, backstack) },
                )
            },
            { registerAiSearchTab(this, it) },
            true,
            aiSearchIcon,
            "ГДЗ с ИИ",
        )
    )

    // This icon uses iconSlotA with the same build-once caching, but it is filled rather than
    // stroked. All its subpaths, each started by moveTo and ended by close(), sit in one path. No
    // pathFillType is given, so the library's default non-zero rule decides which enclosed areas
    // get painted.
    val bookIcon = HolderIcons.iconSlotA ?: ImageVector.Builder(
        name = "Book",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).path(
        fill = SolidColor(Color(0xFF000000)),
    ) {
        moveTo(19.0f, 1.0f)
        curveTo(19.53f, 1.0f, 20.039f, 1.211f, 20.414f, 1.586f)
        curveTo(20.789f, 1.961f, 21.0f, 2.47f, 21.0f, 3.0f)
        verticalLineTo(21.0f)
        curveTo(21.0f, 21.53f, 20.789f, 22.039f, 20.414f, 22.414f)
        curveTo(20.039f, 22.789f, 19.53f, 23.0f, 19.0f, 23.0f)
        horizontalLineTo(6.5f)
        curveTo(5.572f, 23.0f, 4.682f, 22.631f, 4.025f, 21.975f)
        curveTo(3.369f, 21.318f, 3.0f, 20.428f, 3.0f, 19.5f)
        verticalLineTo(4.5f)
        curveTo(3.0f, 3.572f, 3.369f, 2.682f, 4.025f, 2.025f)
        curveTo(4.682f, 1.369f, 5.572f, 1.0f, 6.5f, 1.0f)
        horizontalLineTo(19.0f)
        close()
        // A new moveTo begins another subpath within the same fill. The winding direction of this
        // subpath, relative to the outer one, decides whether it is painted or left empty.
        moveTo(6.5f, 18.0f)
        curveTo(6.102f, 18.0f, 5.721f, 18.158f, 5.439f, 18.44f)
        curveTo(5.158f, 18.721f, 5.0f, 19.102f, 5.0f, 19.5f)
        curveTo(5.0f, 19.898f, 5.158f, 20.279f, 5.439f, 20.56f)
        curveTo(5.721f, 20.842f, 6.102f, 21.0f, 6.5f, 21.0f)
        horizontalLineTo(19.0f)
        verticalLineTo(18.0f)
        horizontalLineTo(6.5f)
        close()
        moveTo(12.0f, 5.0f)
        curveTo(11.686f, 5.0f, 11.393f, 5.147f, 11.205f, 5.393f)
        lineTo(11.132f, 5.504f)
        lineTo(8.397f, 10.287f)
        curveTo(8.269f, 10.413f, 8.176f, 10.575f, 8.131f, 10.755f)
        lineTo(7.132f, 12.504f)
        curveTo(6.858f, 12.983f, 7.024f, 13.594f, 7.504f, 13.868f)
        curveTo(7.983f, 14.142f, 8.594f, 13.976f, 8.868f, 13.496f)
        lineTo(9.723f, 12.0f)
        horizontalLineTo(14.277f)
        lineTo(15.132f, 13.496f)
        lineTo(15.186f, 13.582f)
        curveTo(15.481f, 13.995f, 16.046f, 14.125f, 16.496f, 13.868f)
        curveTo(16.946f, 13.611f, 17.12f, 13.058f, 16.914f, 12.595f)
        lineTo(16.868f, 12.504f)
        lineTo(12.868f, 5.504f)
        curveTo(12.69f, 5.192f, 12.359f, 5.0f, 12.0f, 5.0f)
        close()
        moveTo(13.135f, 10.0f)
        horizontalLineTo(10.865f)
        lineTo(12.0f, 8.015f)
        lineTo(13.135f, 10.0f)
        close()
    }.build().also { HolderIcons.iconSlotA = it }

    // Tab 2: Home
    nodes.add(
        NavigationNode(
            RootEndpoint.Home::class,
            { backStack ->
                BookScreen(
                    onBookClick = { bookId, path -> onBookSelected(bookId, path, backStack) },
                    onNavigationMenuVisibilityChanged = onNavigationMenuVisibilityChanged,
                    onPurchasePage = { onPurchasePageNavigation(backStack) },
                    navigateToProfile = { onProfileNavigation(backStack) },
                )
            },
            { registerHomeTab(this, it) },
            true,
            bookIcon,
            "Решебники",
        )
    )

    // The Favourites icon caches in iconSlotB. It uses an even-odd fill with color 0xFF222222
    // instead of the 0xFF000000 used by the other two icons.
    val favouritesIcon = HolderIcons.iconSlotB ?: ImageVector.Builder(
        name = "Favourites",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).path(
        fill = SolidColor(Color(0xFF222222)),
        pathFillType = PathFillType.EvenOdd,
    ) {
        // This single closed subpath is the only contour in the icon, so the even-odd rule fills
        // its whole interior.
        moveTo(3.806f, 6.206f)
        curveTo(5.68f, 4.331f, 8.72f, 4.331f, 10.594f, 6.206f)
        lineTo(12.0f, 7.612f)
        lineTo(13.406f, 6.206f)
        curveTo(15.28f, 4.331f, 18.32f, 4.331f, 20.194f, 6.206f)
        curveTo(22.069f, 8.08f, 22.069f, 11.12f, 20.194f, 12.994f)
        lineTo(12.0f, 21.188f)
        lineTo(3.806f, 12.994f)
        curveTo(1.931f, 11.12f, 1.931f, 8.08f, 3.806f, 6.206f)
        close()
    }.build().also { HolderIcons.iconSlotB = it }

    // Tab 3: Favourites
    nodes.add(
        NavigationNode(
            RootEndpoint.Favourites::class,
            { backStack ->
                FavoritesScreen(
                    modifier = Modifier.fillMaxSize(),
                    onBookClick = { bookId, path -> onBookSelected(bookId, path, backStack) },
                    onTaskClick = { taskIndex, title, bookId -> onTaskNavigation(taskIndex, title, bookId, backStack) },
                    navigateToPurchase = { onPurchasePageNavigation(backStack) },
                    navigateToProfile = { onProfileNavigation(backStack) },
                )
            },
            { registerFavouritesTab(this, it) },
            true,
            favouritesIcon,
            "Избранное",
        )
    )
}

// Checks whether the given back stack entry shows this tab
fun NavigationNode<*>.isSelected(backStackEntry: NavBackStackEntry?): Boolean {
    // A null entry means no destination is known, so no tab counts as selected.
    if (backStackEntry == null) {
        return false
    }
    // Any exception from toCurrentRoute or toRoute is caught and reported as "not selected"
    // instead of being passed to the caller.
    return try {
        // Selection uses route equality, so this is true only when the destination's current route
        // matches the endpoint's route exactly.
        backStackEntry.destination.toCurrentRoute() == endpoint.toRoute()
    } catch (e: Exception) {
        false
    }
}

// Registers the node's content as a composable destination of its endpoint type
inline fun <reified T : Any> NavGraphBuilder.tabScreenRegister(
    node: NavigationNode<T>,
) {
    // Because T is reified, composable<T> can register the destination under the endpoint type
    // itself. The entry the navigation host supplies is passed straight to the node's content
    // lambda.
    composable<T> { backStackEntry -> node.content(backStackEntry) }
}

// Each tab's registration under its own name, with the tab's endpoint type fixed
fun registerAiSearchTab(builder: NavGraphBuilder, node: NavigationNode<RootEndpoint.AiSearch>) = builder.tabScreenRegister(node)

/**
 * Fixing the type parameter to RootEndpoint.Home means that passing a node with any other endpoint
 * type fails at compile time, not at runtime.
 */
fun registerHomeTab(builder: NavGraphBuilder, node: NavigationNode<RootEndpoint.Home>) = builder.tabScreenRegister(node)

fun registerFavouritesTab(builder: NavGraphBuilder, node: NavigationNode<RootEndpoint.Favourites>) = builder.tabScreenRegister(node)

/**
 * The match uses KClass equality, so only the three listed classes resolve. For example,
 * RootEndpoint.Home::class returns the RootEndpoint.Home object, while any other class, including
 * other RootEndpoint subtypes, throws IllegalArgumentException naming the class's simpleName.
 */
fun KClass<*>.toEndpoint(): RootEndpoint {
    return when (this) {
        RootEndpoint.Home::class -> RootEndpoint.Home
        RootEndpoint.Favourites::class -> RootEndpoint.Favourites
        RootEndpoint.AiSearch::class -> RootEndpoint.AiSearch
        else -> throw IllegalArgumentException("The class does not match the returned type, kClass: $simpleName")
    }
}
