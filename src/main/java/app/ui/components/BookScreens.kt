/*
 * Composables for book lists: cover, crown badge, path chip, header and summary lines, a dropdown
 * menu, a popular-row tile and the full book card. BookCard wraps everything in ChipSurface and
 * passes its values to DownloadDetailsContent under that composable's parameter names. It then
 * overlays a menu button whose open flag is held in remembered state keyed by the book id. That
 * flag is passed down through MoreIconContent to TagSection, which sets it to false on dismiss or
 * on a choice.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.icons.MaterialIcons
import app.ui.textstyle.AppTheme
import coil3.compose.AsyncImage
import palette.AppColors

/** A book's cover loaded from [url]; with [enabled] a surface colour shows until it arrives. */
@Composable
fun CoverImage(modifier: Modifier, enabled: Boolean, shape: Shape, url: String) {
    // Crop fills the clipped shape and trims any overflow instead of letterboxing. The background
    // is added after clip, so it stays inside the shape. Without enabled, nothing is drawn behind
    // the image while it loads.
    AsyncImage(
        model = url,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = modifier.clip(shape).then(if (enabled) Modifier.background(AppColors.surface) else Modifier),
    )
}

/** The crown drawn on the cover of a paid book. */
@Composable
fun CrownBadge() {
    // Padding comes before size and background, so the 4dp stays outside the yellow circle and
    // spaces the badge from the cover edges.
    Box(
        modifier = Modifier.padding(4.dp).size(BadgeSize).background(AppColors.yellow, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // A 16dp icon centred in the 24dp circle leaves 4dp on each side.
        Icon(MaterialIcons.Crown, contentDescription = null, tint = AppColors.text, modifier = Modifier.size(BadgeIconSize))
    }
}

/** A chip with the last segment of a task path; tapping it opens the task. */
@Composable
fun PathChip(modifier: Modifier, name: String, onClick: () -> Unit) {
    // clickable sits on the caller's modifier before ChipSurface, so the whole chip takes the tap.
    // Role.Button lets accessibility services announce it as a button.
    ChipSurface(
        modifier = modifier.clickable(role = Role.Button, onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        color = AppColors.surface,
        contentAlignment = Alignment.Center,
    ) {
        // Only vertical padding is set, so the width comes from the caller. With one line and the
        // default overflow, a long name is cut off at the edge.
        Text(name, modifier = Modifier.padding(vertical = 8.dp), maxLines = 1, style = AppTheme.typography.caption)
    }
}

/** A header line of a book card and the tags under it. */
@Composable
fun FavouriteTasks(title: String, items: List<String>) {
    // 4dp separates the title from the tag line.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(title, color = AppColors.text, maxLines = 1, overflow = TextOverflow.Ellipsis, style = AppTheme.typography.caption)
        // With no items, only the title is laid out.
        if (items.isNotEmpty()) {
            // Items are joined with a middle dot, so ["7", "Math"] gives "7 · Math". This line has
            // no ellipsis, unlike the title.
            Text(items.joinToString(" · "), color = AppColors.grey, maxLines = 1, style = AppTheme.typography.caption)
        }
    }
}

/**
 * The bottom line of a book card: [title] and [message], then the favourite heart, filled when
 * [dismissible] (the book is a favourite); tapping it calls [onDismiss].
 */
@Composable
fun BookSummary(title: String, message: String, dismissible: Boolean, onDismiss: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text column only the space the heart button leaves, so long texts
        // never push the heart out of the row.
        Column(modifier = Modifier.weight(1f)) {
            // An empty title or message is skipped entirely, so the column holds zero, one or two
            // lines.
            if (title.isNotEmpty()) Text(title, color = AppColors.textSecondary, maxLines = 1, style = AppTheme.typography.caption)
            if (message.isNotEmpty()) Text(message, color = AppColors.grey, maxLines = 1, style = AppTheme.typography.caption)
        }
        // onDismiss runs for both the filled and the outline heart; the caller decides what a tap
        // does.
        IconButton(onClick = onDismiss) {
            // The filled heart when showIcon is true, the outline heart otherwise, in red.
            Icon(
                if (dismissible) MaterialIcons.fillHeart else MaterialIcons.heart,
                contentDescription = null,
                tint = AppColors.error,
            )
        }
    }
}

/**
 * The book's menu: one entry per item; choosing one runs it and closes the menu through
 * [onClick].
 */
@Composable
fun TagSection(
    enabled: Boolean,
    onClick: () -> Unit,
    items: List<MenuItem>,
    color: Color = Color.White,
    shape: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
) {
    // expanded follows enabled. A tap outside the menu or Back calls onClick, which is how the
    // caller closes it.
    DropdownMenu(expanded = enabled, onDismissRequest = onClick, modifier = Modifier.background(color)) {
        // items, onClick and shape, which is a PaddingValues here, are handed to
        // DropdownMenuItems, and the result is invoked inside this menu's content scope.
        with(DropdownMenuItems(items, onClick, shape)) { invoke() }
    }
}

/** The menu button of a book card: the menu and the vertical "more" icon. */
@Composable
fun MoreIconContent(items: List<MenuItem>, expandedState: MutableState<Boolean>) {
    // Closing sets the shared state to false; BookCard's button sets it to true. The menu is
    // placed before the icon so both sit in the caller's Box.
    TagSection(expandedState.value, { expandedState.value = false }, items)
    Icon(Icons.Filled.MoreVert, contentDescription = null, tint = AppColors.grey)
}

/** A book tile of the popular row: cover, title and authors. */
@Composable
fun BookItem(
    title: String,
    authors: String,
    cover: String,
    onClick: () -> Unit,
    shape: Shape = RoundedCornerShape(8.dp),
    elevation: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    borderWidth: Dp = 0.dp,
) {
    // With the default borderWidth of 0.dp there is no border; 1.dp, for example, gives a
    // stroke-coloured outline.
    ChipSurface(
        modifier = Modifier.clickable(role = Role.Button, onClick = onClick),
        shape = shape,
        border = if (borderWidth > 0.dp) BorderStroke(borderWidth, AppColors.stroke) else null,
        elevation = elevation,
    ) {
        FileInfoRow(contentPadding, 8.dp, shape, cover, title, authors)
    }
}

/**
 * A book of the list: cover (with the crown when paid), classes, title, year and country, the
 * favourite heart, the task-path chips and, for books with [menuItems], the menu.
 */
@Composable
fun BookCard(
    menuItems: List<MenuItem>,
    id: Long,
    title: String,
    description: String,
    country: String,
    year: String,
    url: String,
    isPaid: Boolean,
    isFavourite: Boolean,
    classes: String,
    onClick: () -> Unit,
    onMenuSelect: (String) -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier,
    paths: List<String> = emptyList(),
    sizeBytes: Long = 0L,
) {
    // The whole card takes the click. The menu button, laid over it in the Box, handles its own
    // taps.
    ChipSurface(
        modifier = modifier.fillMaxWidth().clickable(role = Role.Button, onClick = onClick),
        shape = RoundedCornerShape(12.dp),
    ) {
        Box {
            // The values map as follows: url to inputValue, isPaid to showProgress, classes to
            // label, description to caption, isFavourite to enabled. hint is always empty.
            DownloadDetailsContent(
                contentPadding = PaddingValues(12.dp),
                spacing = 12.dp,
                pathGroups = paths,
                inputValue = url,
                showProgress = isPaid,
                label = classes,
                suggestions = listOf(year, country).filter { it.isNotEmpty() },
                title = title,
                sizeBytes = sizeBytes,
                caption = description,
                hint = "",
                enabled = isFavourite,
                onAction = onSecondaryClick,
                onItemSelected = onMenuSelect,
            )
            // Books without menu items get no button at all.
            if (menuItems.isNotEmpty()) {
                // Keyed by id, so a composition reused for another book starts with its menu
                // closed instead of carrying over an open one.
                val expanded = remember(id) { mutableStateOf(false) }
                // TopEnd places the button over the content's upper right corner.
                IconButton(onClick = { expanded.value = true }, modifier = Modifier.align(Alignment.TopEnd)) {
                    // The inner Box holds the menu and the icon together, so the menu opens from
                    // the button.
                    Box { MoreIconContent(menuItems, expanded) }
                }
            }
        }
    }
}
