/*
 * Shared button pieces: size and state enums, dimension constants, a label style chosen by size,
 * an icon-and-title row, and a facade object that forwards to AppButton. ButtonContent provides
 * its style through ProvideTextStyle, so any Text inside NavItemIconSlot picks it up without being
 * passed a style. SelectableCard passes every argument to AppButton unchanged and in the same
 * order, so its defaults are the only ones that apply.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.textstyle.AppTheme

/** Button sizes; each picks the padding and label style of the button content. */
enum class ButtonSize { Large, Medium, Small, Tiny, Mini, RoundedDefault, Regular }

/**
 * The three states a button is drawn in, matching the three colour slots of ButtonColors.
 */
enum class ButtonState { Default, Pressed, Disabled }

/**
 * Pressed or not, with no disabled case.
 */
enum class ButtonPressState { Default, Pressed }

/**
 * States of a navigation button, matching the default, selected and disabled colour sets of
 * NavButtonColors.
 */
enum class NavButtonState { Default, Selected, Disabled }

/** Minimum height of a button row and the gap between its icon and label. */
val ButtonMinHeight = 48.dp
/**
 * Same 8dp as UiButtons.gapSmall, but kept as a separate value.
 */
val ButtonContentSpacing = 8.dp

/** Round badge and the icon inside it. */
val BadgeSize = 24.dp
/**
 * 16dp inside the 24dp badge leaves a 4dp ring when centred.
 */
val BadgeIconSize = 16.dp

/** Fixed height of a text input field. */
val TextFieldHeight = 52.dp

/**
 * Label style and padding of a button's content by [size]: Small uses 14sp text on 18sp lines,
 * every other size 16sp on 20sp.
 */
@Composable
fun ButtonContent(size: ButtonSize, content: @Composable RowScope.() -> Unit) {
    // Of the seven sizes, only Small gets its own branch. The font family comes from AppTheme, so
    // labels follow the theme's typography.
    val textStyle = when (size) {
        ButtonSize.Small -> TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = AppTheme.typography.fontFamily, letterSpacing = 0.sp, lineHeight = 18.sp)
        else -> TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = AppTheme.typography.fontFamily, letterSpacing = 0.sp, lineHeight = 20.sp)
    }
    // ProvideTextStyle merges this style into the current one. Fields left unset here, such as
    // colour, keep their inherited values.
    ProvideTextStyle(textStyle) {
        // size is passed on unchanged, and NavItemIconSlot lays out the content.
        NavItemIconSlot(size = size, content = content)
    }
}

/** An optional icon of [iconSize] followed by [title], padded by [contentPadding]. */
@Composable
fun IconTitleRow(title: String, icon: Painter?, iconSize: Dp, contentPadding: PaddingValues) {
    // The padding wraps the whole row, so icon and title share the same inset.
    Row(
        modifier = Modifier.padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(ButtonContentSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null icon adds no child, and spacedBy puts space only between existing children, so
        // the title starts at the padding edge.
        icon?.let { Image(painter = it, contentDescription = null, modifier = Modifier.size(iconSize)) }
        // The title uses the ambient text style, for example the one ButtonContent provides.
        Text(text = title)
    }
}

/** The button API under the names the screens call it by. */
object UiButtons {
    /** Gap between the items of a button's content. */
    val gapSmall = 8.dp

    /** A full-width card button; the same button as [AppButton]. */
    @Composable
    fun SelectableCard(
        onClick: () -> Unit,
        colors: ButtonColors = ButtonColors.Default,
        shape: Shape = RoundedCornerShape(DefaultCornerRadius),
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        elevation: Dp = 0.dp,
        size: ButtonSize = ButtonSize.Large,
        content: @Composable RowScope.() -> Unit,
    ) = AppButton(onClick, colors, shape, modifier, enabled, interactionSource, elevation, size, content)
}
