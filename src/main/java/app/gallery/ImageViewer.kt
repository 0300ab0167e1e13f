package app.gallery

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.textstyle.AppTheme
import coil3.compose.AsyncImage

/**
 * Full-screen viewer used by the public entry points; isBitmap picks how each page's model is
 * drawn. The dialog is closed only through onDismiss (the viewer's back arrow).
 */
@Composable
fun showImageViewer(
    title: String?,
    images: List<Any?>?,
    isBitmap: Boolean,
    initialIndex: Int,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false),
    ) {
        GalleryScreen(images.orEmpty().filterNotNull(), initialIndex, title.orEmpty(), onDismiss, isBitmap)
    }
}

/**
 * Always shows bitmap pages starting at index 0.
 */
@Composable
fun showFullscreenViewer(title: String, images: List<Any?>, onDismiss: () -> Unit) =
    showImageViewer(title, images, true, 0, onDismiss)

/**
 * Square 64-unit tile with rounded corners of radius 4, clickable through onClick.
 */
@Composable
fun showImagePreview(page: Any?, useBitmaps: Boolean, isSelected: Boolean, onClick: () -> Unit) {
    // Selected thumbnails get a visible border, others a transparent one
    val borderWidth = if (isSelected) 2.dp else 0.dp
    val borderColor = if (isSelected) AppTheme.pickColor(4278223088L, 4278225151L) else Color.Transparent
    val shape = RoundedCornerShape(4.dp)
    Box(
        Modifier.size(64.dp).border(borderWidth, borderColor, shape).clip(shape).clickable(onClick = onClick)
    ) {
        // The bitmap path needs both the flag and a bitmap model; any other model goes to Coil,
        // even when useBitmaps is true.
        if (useBitmaps && page is ImageBitmap) {
            Image(page, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        } else {
            AsyncImage(model = page, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
    }
}

/**
 * Non-bitmap variant that opens at initialIndex; images may be null.
 */
@Composable
fun showImageViewerAtIndex(title: String, images: ArrayList<out Any?>?, initialIndex: Int, onDismiss: () -> Unit) =
    showImageViewer(title, images, false, initialIndex, onDismiss)
