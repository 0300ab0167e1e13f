/*
 * Draws the profile screen from a view-model state that Koin supplies and that is collected with
 * lifecycle awareness. ProfileScreen builds the menu entries and hands everything to
 * ProfileScaffold, which picks the signed-out login card (ProfileBody) or the signed-in menu
 * (ProfileMenu) from whether a user session exists. On the signed-in path, ProfileMenu stacks the
 * status card (ProfileActionButton → ProfileStatusCard → TiledBackgroundScreen), the menu list and
 * the user-agreement entry. User actions reach the view model through the onEvent handler, and
 * navigation goes out through the plain callbacks passed into ProfileScreen. The menu list and the
 * login button's fade animations are the only state held in this file.
 */
package app.tariff

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.Font
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.auth.ui.VkIcon
import app.icons.ProfileIcons
import app.tariff.ManagementInteraction as ProfileInfoItem
import app.tariff.SubscriptionPlan as SubscriptionType
import app.ui.textstyle.AppTypography
import app.ui.components.AppButton
import app.ui.components.ChipSurface as AppSurface
import app.ui.components.ButtonSize
import app.ui.components.TiledDrawableBackground
import app.icons.MaterialIcons
import app.ui.modifier.contentInsets
import app.ui.scaffold.AppScaffold
import com.gdz_ru.R
import palette.AppColors

import org.koin.compose.viewmodel.koinViewModel

/**
 * Corner shape of the signed-out login card; only ProfileBody uses it.
 */
private val cardShape = RoundedCornerShape(12.dp)

/**
 * Inner padding of the signed-out login card's column.
 */
private val contentPadding = PaddingValues(16.dp)

/**
 * Fill colour shared by the signed-out login card and the signed-in status container in
 * ProfileActionButton, so both layouts use the same card colour.
 */
private val containerColor = AppColors.cardSurface

/**
 * Signed-out layout: a full-size card holding the header, the login button and an agreement link.
 * The link calls onBack, which ProfileScaffold supplies as onGoToUserAgreement, so tapping it
 * opens the agreement rather than going back.
 */
@Composable
internal fun ProfileBody(
    state: ProfileScreenState,
    onEvent: (ProfileEvent) -> Unit,
    onBack: () -> Unit,
) {
    // The vertical padding comes before contentInsets, so the 16dp is applied outside whatever
    // insets that modifier adds.
    Box(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .contentInsets(),
        contentAlignment = Alignment.TopStart
    ) {
        AppSurface(
            modifier = Modifier.fillMaxSize(),
            shape = cardShape,
            color = containerColor
        ) {
            Column(
                modifier = Modifier.padding(contentPadding),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ProfileUserHeader(modifier = Modifier.fillMaxWidth())
                // The spinner state comes straight from state.isActiveAuthorizationProcess, and a
                // tap sends StartAuthorization through onEvent. The button turns itself off while
                // loading, which stops repeated taps from starting a second authorization.
                VkLoginButton(
                    isLoading = state.isActiveAuthorizationProcess,
                    onClick = { onEvent(ProfileEvent.StartAuthorization) },
                )
                Text(
                    text = "Пользовательское соглашение",
                    modifier = Modifier.clickable(onClick = onBack)
                )
            }
        }
    }
}


/**
 * Signed-in layout: the status container, the navigation list and a tappable agreement row,
 * stacked 16dp apart. The 38dp bottom padding is larger than the 16dp top padding.
 */
@Composable
private fun ProfileMenu(
    state: ProfileScreenState,
    items: List<ProfileInfoItem>,
    onGoToPurchase: () -> Unit,
    onGoToUserAgreement: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 38.dp)
            .contentInsets(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Navigates to purchase through onClick; the status card inside this container forwards
        // the same callback.
        ProfileActionButton(
            state = state,
            onClick = onGoToPurchase
        )

        // Receives the snapshot list from ProfileScreen, so an entry inserted at the front later
        // shows up here on recomposition.
        ProfileMenuList(
            items = items,
        )

        // The clickable modifier comes after fillMaxWidth, so the whole row width is tappable, not
        // just the text.
        AppSurface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onGoToUserAgreement),
            shape = RoundedCornerShape(12.dp),
        ) {
            Text(
                text = "Пользовательское соглашение",
                modifier = Modifier.padding(16.dp)
            )
        }
    }
}

/**
 * Signed-out header: a 68dp accent circle with a white user icon, above a bold centred prompt to
 * sign in.
 */
@Composable
private fun ProfileUserHeader(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The border is drawn after the background, so the 2dp white ring sits on top of the
            // accent fill's edge.
            Box(
                modifier = Modifier
                    .size(68.dp)
                    .background(AppColors.accent, CircleShape)
                    .border(2.dp, Color.White, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // contentDescription is null, so accessibility services skip the icon as
                // decoration.
                Icon(
                    imageVector = ProfileIcons.UserFrame,
                    contentDescription = null,
                    tint = Color.White
                )
            }
            Text(
                text = "Войдите в свой аккаунт, чтобы использовать все возможности.",
                color = AppColors.text,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTypography.fontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 20.sp,
                )
            )
        }
    }
}



/**
 * The downloaded books and today's premium tasks (ProfileStatsContent) on a card.
 */
@Composable
internal fun ProfileInfoCard(
    stats: DownloadedBooksState,
    tasksToday: String,
    color: Color = AppColors.surface,
    spacing: Dp = 10.dp,
    padding: PaddingValues = PaddingValues(horizontal = 10.dp, vertical = 12.dp),
    shape: Shape = RoundedCornerShape(10.dp),
) {
    // The arguments are passed by position in the order padding, spacing, stats, tasksToday, so
    // ProfileStatsContent's parameter order must match.
    AppSurface(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        color = color
    ) {
        ProfileStatsContent(padding, spacing, stats, tasksToday)
    }
}



/**
 * Status card with rounded corners and a solid colour fill, holding the tiled content. Because
 * clip comes first, the rectangular background is cut to the rounded shape.
 */
@Composable
private fun ProfileStatusCard(
    state: ProfileScreenState,
    user: UserUiModel,
    type: SubscriptionType,
    onClick: () -> Unit,
    spacing: Dp = 16.dp,
    shape: Shape = RoundedCornerShape(10.dp),
    padding: PaddingValues = PaddingValues(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
) {
    Box(
        modifier = Modifier
            .clip(shape)
            .fillMaxWidth()
            .background(Color(0xFF0078F9), RectangleShape)
    ) {
        TiledBackgroundScreen(padding, spacing, user, state, type, onClick)
    }
}

/**
 * Translucent white pill that shows the plan's name, with content coloured white.
 */
@Composable
private fun SubscriptionBadge(
    type: SubscriptionType,
    spacing: Dp = 8.dp,
    padding: PaddingValues = PaddingValues(10.dp),
    shape: Shape = RoundedCornerShape(12.dp),
    color: Color = AppColors.white.copy(alpha = 0.2f)
) {
    AppSurface(
        shape = shape,
        color = color,
        contentColor = Color.White,
        contentAlignment = Alignment.Center
    ) {
        // Arrangement.spacedBy only puts gaps between children. With the single Text here, the
        // spacing parameter adds no visible space.
        Row(
            modifier = Modifier.padding(padding),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Shows the raw name of the plan value, not a translated label.
            Text(text = type.name)
        }
    }
}



/**
 * Small rounded tag: the text is padded 4dp sideways and 2dp vertically on a hint-coloured
 * surface.
 */
@Composable
internal fun ProfileLabel(
    text: String,
    shape: Shape = RoundedCornerShape(4.dp),
    padding: PaddingValues = PaddingValues(horizontal = 4.dp, vertical = 2.dp),
    color: Color = AppColors.hint
) {
    AppSurface(
        shape = shape,
        color = color
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(padding)
        )
    }
}

/**
 * Menu list card: one full-width tappable row per item, each with the item's icon and title, in
 * list order.
 */
@Composable
private fun ProfileMenuList(
    items: List<ProfileInfoItem>,
    spacing: Dp = 16.dp,
    padding: PaddingValues = PaddingValues(16.dp),
    shape: Shape = RoundedCornerShape(12.dp)
) {
    AppSurface(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        color = AppColors.surface
    ) {
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.spacedBy(spacing),
        ) {
            // Each row calls its own item.action when tapped. An empty list leaves only the padded
            // surface.
            items.forEach { item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = item.action),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(imageVector = item.imageVector, contentDescription = null)
                    Text(text = item.title)
                }
            }
        }
    }
}

/**
 * Column of the plan badge followed by either a purchase button or the stats card, decided by
 * PlanCodes.isActive.
 */
@Composable
internal fun ProfileTypeContent(
    state: ProfileScreenState,
    type: SubscriptionType,
    onClick: () -> Unit,
    spacing: Dp = 16.dp,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SubscriptionBadge(type = type)
        // An unpaid plan offers a purchase, the premium one shows its details.
        when (PlanCodes.isActive(type)) {
            // The Boolean when lists both values, so one of the two branches always runs.
            false -> AppButton(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize.Large,
            ) {
                Text(text = "Оформить подписку")
            }

            // Uses the default colour, padding and shape of ProfileInfoCard, fed with the state's
            // downloaded-books data and today's task count.
            true -> ProfileInfoCard(
                stats = state.downloadedBooksState,
                tasksToday = state.availableTasksToday,
            )
        }
    }
}

/**
 * Container for the signed-in status card. It shares containerColor with the signed-out card and
 * passes onClick down to the purchase button.
 */
@Composable
private fun ProfileActionButton(
    state: ProfileScreenState,
    onClick: () -> Unit,
    shape: Shape = RoundedCornerShape(12.dp),
    spacing: Dp = 16.dp,
    padding: PaddingValues = PaddingValues(16.dp),
) {
    AppSurface(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        color = containerColor,
    ) {
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.spacedBy(spacing),
        ) {
            val session = state.userSession
            // With no session the column stays empty, leaving only the padded container.
            // ProfileScaffold only shows this path when the session is non-null.
            if (session != null) {
                // The user model is built from the session's avatar URL and name on each
                // recomposition. When no tariff is loaded, the type falls back to FREE, which
                // takes the purchase branch only if PlanCodes.isActive reports FREE as inactive.
                ProfileStatusCard(
                    state = state,
                    user = UserUiModel(session.avatarUrl, session.userName),
                    type = state.userTariff?.plan ?: SubscriptionType.FREE,
                    onClick = onClick
                )
            }
        }
    }
}

/**
 * Wraps the chosen layout in the app scaffold titled "Профиль". Its back action goes to onBack,
 * separate from the agreement callback.
 */
@Composable
private fun ProfileScaffold(
    modifier: Modifier,
    state: ProfileScreenState,
    onEvent: (ProfileEvent) -> Unit,
    items: List<ProfileInfoItem>,
    onBack: () -> Unit,
    onGoToPurchase: () -> Unit,
    onGoToUserAgreement: () -> Unit
) {
    AppScaffold(
        modifier = modifier,
        onBack = onBack,
        title = "Профиль",
    ) {
        // Signed out the login card is shown; signed in the menu is shown. This is the only switch
        // between the two layouts.
        if (state.userSession == null) {
            ProfileBody(
                state = state,
                onEvent = onEvent,
                onBack = onGoToUserAgreement
            )
        } else {
            ProfileMenu(
                state = state,
                items = items,
                onGoToPurchase = onGoToPurchase,
                onGoToUserAgreement = onGoToUserAgreement
            )
        }
    }
}

/**
 * Entry point. It gets the view model, builds the menu and draws everything over the tiled
 * background. The seven callbacks cover leaving the screen, five destinations and the agreement.
 */
@Composable
fun ProfileScreen(
    onGoBack: () -> Unit,
    onGoToSupportScreen: () -> Unit,
    onGoToNotificationScreen: () -> Unit,
    onGoToSubscriptionScreen: () -> Unit,
    onGoToPurchaseScreen: () -> Unit,
    onGoToAccountSettingScreen: () -> Unit,
    onGoToUserAgreement: () -> Unit
) {
    // koinViewModel resolves the ProfileViewModel for the current view-model store owner, so
    // recomposition keeps the same instance.
    val viewModel = koinViewModel<ProfileViewModel>()
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // stops updating while the screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // remember has no keys, so the list and the three actions it captures come from the first
    // composition and are not rebuilt if later callbacks differ.
    val menuItems = remember {
        // A snapshot state list, so inserting into it later triggers recomposition of the readers
        // without replacing the list object.
        mutableStateListOf<ProfileInfoItem>().apply {
            add(
                ProfileInfoItem(
                    imageVector = MaterialIcons.Help,
                    title = "Поддержка",
                    action = onGoToSupportScreen
                )
            )
            add(
                ProfileInfoItem(
                    imageVector = MaterialIcons.Bell,
                    title = "Уведомления",
                    action = onGoToNotificationScreen
                )
            )
            add(
                ProfileInfoItem(
                    imageVector = MaterialIcons.LogOut,
                    title = "Управление аккаунтом",
                    action = onGoToAccountSettingScreen
                )
            )
        }
    }
    // Premium Plus subscribers get a subscription entry at the top of the menu, added only once.
    LaunchedEffect(state.userTariff) {
        if (state.userTariff?.plan == SubscriptionType.PREMIUM_PLUS) {
            // The effect runs again every time state.userTariff changes, while menuItems
            // survives recomposition. Without this check each change that keeps PREMIUM_PLUS would
            // insert another copy. The check matches on the title text, so renaming the entry
            // below without updating this string would let duplicates through. The entry is never
            // removed here if the subscription later changes to another type.
            if (menuItems.none { it.title == "Премиум подписка" }) {
                // Index 0 puts the subscription entry above Support, Notifications and Account
                // management.
                menuItems.add(
                    0,
                    ProfileInfoItem(
                        imageVector = MaterialIcons.Crown,
                        title = "Премиум подписка",
                        action = onGoToSubscriptionScreen
                    )
                )
            }
        }
    }

    // The handler is rebuilt only when the view-model instance changes, and it is passed wherever
    // a (ProfileEvent) -> Unit is expected.
    val onEvent = remember(viewModel) { ProfileEventHandler(viewModel) }
    // The profile background: the tile repeated over the whole screen.
    TiledDrawableBackground(Modifier.fillMaxSize()) {
        ProfileScaffold(
            modifier = Modifier.fillMaxSize(),
            state = state,
            onEvent = onEvent,
            items = menuItems,
            onBack = onGoBack,
            onGoToPurchase = onGoToPurchaseScreen,
            onGoToUserAgreement = onGoToUserAgreement
        )
    }
}

/**
 * Login button whose logo row and spinner sit on top of each other in the centre of one white
 * outlined box.
 */
@Composable
private fun VkLoginButton(
    isLoading: Boolean,
    onClick: () -> Unit
) {
    // The style is rebuilt on every recomposition, and the VK font is loaded from the app's
    // resources in Bold weight only.
    val textStyle = TextStyle(
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(R.font.vk_font, FontWeight.Bold)),
        letterSpacing = 0.15.sp,
        lineHeight = 20.sp,
    )
    // The same shape is used for clip, background and border, so all three follow the same 8dp
    // corners.
    val shape = RoundedCornerShape(8.dp)
    // The logo row and the progress indicator cross-fade while loading.
    val logoAlpha by animateFloatAsState(if (isLoading) 0f else 1f, tween(200))
    // Both alphas use the same 200ms tween in opposite directions. When isLoading turns true, the
    // logo goes from 1 to 0 while the spinner goes from 0 to 1.
    val progressAlpha by animateFloatAsState(if (isLoading) 1f else 0f, tween(200))

    // Clicking turns off while loading. The Button role is exposed to accessibility services
    // either way.
    Box(
        modifier = Modifier
            .clip(shape)
            .fillMaxWidth()
            .background(Color.White, shape)
            .border(1.dp, Color.Black.copy(alpha = 0.12f), shape)
            .clickable(enabled = !isLoading, role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // Only alpha hides this box, so it still takes up layout space at 0 and the button's size
        // stays the same while loading.
        Box(
            modifier = Modifier
                .alpha(logoAlpha)
                .padding(horizontal = 28.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                VkIcon()
                Text(
                    text = "Войти с VK ID",
                    style = textStyle
                )
            }
        }
        // The 20dp spinner box stays in composition and is centred over the logo row, and it is
        // invisible only because its alpha is 0 when not loading.
        Box(
            modifier = Modifier
                .alpha(progressAlpha)
                .size(20.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color(0xFF0077FF),
                strokeWidth = 2.dp
            )
        }
    }
}
