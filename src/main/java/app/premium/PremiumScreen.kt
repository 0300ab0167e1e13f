/*
 * Builds the premium pricing screen in Compose from the state of a pricing view model.
 * EmailEntryScreen collects that state and passes it to GradientBox. GradientBox stacks a close
 * button, a header and one of three tab layouts, chosen by state.randomContent. Each tab's button
 * sends OnGetPaymentLink back to the view model. The view model's isShowingEmailInputForm flag
 * opens and closes a bottom sheet where the user types an e-mail, and each edit or save goes back
 * as an event. The screen itself holds only the typed text and the sheet state, and legal links
 * leave through onOpenBrowser.
 */
package app.premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.emoji.EmojiIcons
import app.ui.components.ChipSurface as AppSurface
import app.ui.components.AppButton as SelectableCard
import com.gdz_ru.R
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import palette.AppColors
import sheets.TitledBottomSheet
import app.ui.textstyle.AppTheme

/**
 * Picks one of the three tab layouts by index. Any selectedTab other than 0, 1 or 2 leaves the
 * column empty. The tab composables emit their parts straight into this column, so the 24dp
 * spacing falls between label, features card, button and footer.
 */
@Composable
fun TabSwitcher(
    modifier: Modifier,
    selectedTab: Int,
    highlighted: Boolean,
    count: Int,
    features: List<FeatureUiModel>,
    onClick: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        when (selectedTab) {
            0 -> FirstTab(highlighted, count, features, onClick, onLinkClick)
            1 -> SecondTab(highlighted, count, features, onClick, onLinkClick)
            2 -> ThirdTab(highlighted, count, features, onClick, onLinkClick)
        }
    }
}

/**
 * Puts the count label first, large and pinned top-left, above the features card. While
 * highlighted is true, the button is disabled and shows a 24dp spinner instead of its text, so
 * onClick cannot fire again during loading.
 */
@Composable
fun FirstTab(
    highlighted: Boolean,
    count: Int,
    features: List<FeatureUiModel>,
    onClick: () -> Unit,
    onLinkClick: (String) -> Unit
) {
    ColoredLabel(
        fontSize = 36.sp,
        lineHeight = 36.sp,
        alignment = Alignment.TopStart,
        count = count
    )
    GradientSurface(features = features)
    SelectableCard(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = !highlighted
    ) {
        if (highlighted) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = AppColors.white)
        } else {
            Text(text = stringResource(R.string.paywall_button_subscribe))
        }
    }
    LegalFooter(count, onLinkClick)
}

/**
 * Has the same parts as FirstTab, but the features card comes first and the label is smaller
 * (28sp) and centred.
 */
@Composable
fun SecondTab(
    highlighted: Boolean,
    count: Int,
    features: List<FeatureUiModel>,
    onClick: () -> Unit,
    onLinkClick: (String) -> Unit
) {
    GradientSurface(features = features)
    ColoredLabel(
        fontSize = 28.sp,
        lineHeight = 36.sp,
        alignment = Alignment.Center,
        count = count
    )
    SelectableCard(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = !highlighted
    ) {
        if (highlighted) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = AppColors.white)
        } else {
            Text(text = stringResource(R.string.paywall_button_subscribe))
        }
    }
    LegalFooter(count, onLinkClick)
}

/**
 * Has no separate count label. Instead the count is formatted into the button's string resource,
 * so a count of 299 fills that resource's placeholder with 299.
 */
@Composable
fun ThirdTab(
    highlighted: Boolean,
    count: Int,
    features: List<FeatureUiModel>,
    onClick: () -> Unit,
    onLinkClick: (String) -> Unit
) {
    GradientSurface(features = features)
    SelectableCard(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = !highlighted
    ) {
        if (highlighted) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = AppColors.white)
        } else {
            Text(text = stringResource(R.string.paywall_button_subscribe_with_count, count))
        }
    }
    LegalFooter(count, onLinkClick)
}

/**
 * Shows each feature title as one line of text, in list order, inside a white full-width card. An
 * empty list still draws the card with only its 16dp padding.
 */
@Composable
fun GradientSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(16.dp),
    features: List<FeatureUiModel>
) {
    AppSurface(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        color = AppColors.white,
        contentColor = AppColors.black
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            features.forEach { feature ->
                Text(text = feature.title)
            }
        }
    }
}

@Composable
fun PremiumHeader(modifier: Modifier) {
    // The weighted column takes the row width left after the 51dp image and the 10dp gap, so a
    // long title wraps instead of pushing the image aside.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            imageVector = EmojiIcons.getCrownEmoji(),
            contentDescription = null,
            modifier = Modifier.size(51.dp)
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Text takes its colour from LocalContentColor when none is given, so this turns the
            // title white.
            CompositionLocalProvider(LocalContentColor provides AppColors.white) {
                Text(text = stringResource(R.string.premium))
            }
        }
    }
}

@Composable
fun LinkItem(onClick: () -> Unit, text: String) {
    // Clickable comes after padding, so the tap area is the text itself without the 4dp vertical
    // padding. The clip rounds the whole box.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .wrapContentSize()
            .padding(vertical = 4.dp)
            .clickable(onClick = onClick)
    ) {
        Text(
            text = text,
            color = AppColors.white,
            textDecoration = TextDecoration.Underline,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppTheme.typography.fontFamily,
                letterSpacing = 0.sp,
                lineHeight = 18.sp
            )
        )
    }
}

/**
 * Here onClick is only the X button that closes the screen, while onSecondaryClick becomes the
 * subscribe action of the tabs. The tabs' highlighted flag is state.screenState.isLoading.
 */
@Composable
fun GradientBox(
    modifier: Modifier,
    count: Int,
    state: PricingScreenState,
    onClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onLinkClick: (String) -> Unit
) {
    val scrollState = rememberScrollState()
    Box(
        modifier = modifier.background(
            Brush.horizontalGradient(
                listOf(Color(0xFF399CFF), Color(0xFF2B90F4), Color(0xFF278AEC))
            )
        )
    ) {
        // VerticalScroll comes before padding, so the 16dp padding scrolls with the content
        // instead of staying fixed at the edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            IconButton(onClick = onClick) {
                Icon(Icons.Filled.Close, contentDescription = null, tint = AppColors.white)
            }
            PremiumHeader(Modifier.fillMaxWidth())
            TabSwitcher(
                modifier = Modifier.fillMaxWidth(),
                selectedTab = state.randomContent,
                highlighted = state.screenState.isLoading,
                count = count,
                features = state.features,
                onClick = onSecondaryClick,
                onLinkClick = onLinkClick
            )
        }
    }
}

/**
 * The view model defaults to one resolved by Koin. The sheet starts hidden and skips the
 * half-expanded stop, so it moves only between hidden and fully expanded.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EmailEntryScreen(
    modifier: Modifier,
    viewModel: PricingPlanViewModel = koinViewModel(),
    onOpenBrowser: (String) -> Unit,
    onCloseScreen: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Shows or hides the e-mail sheet whenever the state asks for it
    LaunchedEffect(state.isShowingEmailInputForm) {
        // The animation runs in the screen's scope rather than in the effect's scope. A later
        // change of the flag therefore restarts the effect without cancelling an animation already
        // under way.
        coroutineScope.launch {
            if (state.isShowingEmailInputForm) sheetState.show() else sheetState.hide()
        }
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The tabs, the label and the footer all receive state.price as their count.
        GradientBox(
            modifier = modifier,
            count = state.price,
            state = state,
            onClick = onCloseScreen,
            onSecondaryClick = { viewModel.handleEvent(PricingEvent.OnGetPaymentLink) },
            onLinkClick = onOpenBrowser
        )
    }
    // Remember keeps the typed text across recompositions but not across configuration changes.
    var email by remember { mutableStateOf("") }
    // OnDismiss reports OnHideEmailInputSheet, so the view model can clear the flag that the
    // effect above follows.
    TitledBottomSheet(
        modifier = Modifier.fillMaxWidth().imePadding(),
        sheetState = sheetState,
        onDismiss = { viewModel.handleEvent(PricingEvent.OnHideEmailInputSheet) },
        title = "\u0423\u043a\u0430\u0436\u0438\u0442\u0435 \u0430\u0434\u0440\u0435\u0441 \u044d\u043b\u0435\u043a\u0442\u0440\u043e\u043d\u043d\u043e\u0439 \u043f\u043e\u0447\u0442\u044b"
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Typing clears the last input error; the error text shows under the field.
            OutlinedTextField(
                value = email,
                onValueChange = {
                    email = it
                    viewModel.handleEvent(PricingEvent.OnDropInputError)
                },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                isError = state.inputError != null
            )
            state.inputError?.let { Text(text = it, color = AppColors.error) }
            // The entered text goes to the view model, which keeps a valid address in the profile
            // and then hides the sheet in the screen scope; a malformed one keeps the sheet open
            // with its error. The email field keeps its text after the sheet closes.
            SelectableCard(
                onClick = {
                    viewModel.handleEvent(PricingEvent.OnEmailInputSave(email, PremiumPurchaseClickHandler(coroutineScope, sheetState)))
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.screenState.isLoading
            ) {
                // While loading, the save button is disabled, so the same address cannot be sent
                // twice in a row.
                Text(text = stringResource(R.string.paywall_button_subscribe))
            }
        }
    }
}

/**
 * The full-width box lets alignment place the number. TopStart pins it left in FirstTab, and
 * Center centres it in SecondTab. The count is shown raw through toString with no formatting, so
 * 1500 appears as 1500.
 */
@Composable
fun ColoredLabel(
    fontSize: TextUnit,
    lineHeight: TextUnit,
    alignment: Alignment,
    count: Int,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = alignment
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CompositionLocalProvider(LocalContentColor provides AppColors.white) {
                Text(
                    text = count.toString(),
                    fontSize = fontSize,
                    lineHeight = lineHeight
                )
            }
        }
    }
}

/**
 * Pairs each link title with its page address. Tapping a link hands only the address to
 * onLinkClick. The caption formats count into its template resource and is drawn at 70% opacity
 * white.
 */
@Composable
fun LegalFooter(count: Int, onLinkClick: (String) -> Unit) {
    val links = listOf(
        stringResource(R.string.paywall_legal_link_oferta) to "https://company.example/apps/oferta.html",
        stringResource(R.string.paywall_legal_link_privacy_policy) to "https://company.example/apps/privacy.html"
    )

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.paywall_legal_footer_template, count),
            color = AppColors.white.copy(alpha = 0.7f),
            style = AppTheme.typography.caption
        )
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Each pair is split into title and url, and the links keep the order of the list
            // above.
            links.forEach { (title, url) ->
                LinkItem(onClick = { onLinkClick(url) }, text = title)
            }
        }
    }
}
