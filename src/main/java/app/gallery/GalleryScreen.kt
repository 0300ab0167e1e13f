/*
 * Full-screen image viewer that shows one page at a time, with pinch zoom, pan, double-tap zoom,
 * tap to toggle the overlays and horizontal swipe paging. Its shared state is the current page
 * index, the zoom scale and offset, and the laid-out image size reported by FitScaleListener. The
 * title and thumbnail strip receive the page index as pageState. Changing the index resets the
 * zoom, the offset and the fit-applied flag, so the listener applies a fresh starting scale to the
 * next image. Every gesture path clamps the scale to 1..5 and clamps the offset so the scaled
 * image cannot be dragged past its edges.
 */
package app.gallery

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.ui.textstyle.AppTheme
import coil3.compose.AsyncImage

@Composable
fun GalleryScreen(
    pages: List<Any>,
    initialIndex: Int,
    title: String,
    onBack: () -> Unit,
    useBitmaps: Boolean = false
) {
    // Kept as its own state object so the same instance can be handed to the title and the
    // thumbnail strip; currentIndex delegates to it.
    val pageState = remember { mutableIntStateOf(initialIndex) }
    var currentIndex by pageState
    var showUI by remember { mutableStateOf(true) }
    val config = LocalConfiguration.current
    val with = LocalDensity.current
    // Screen size in pixels, converted from the configuration's dp size; it serves as the pan
    // bound and as the fit target width.
    val screenWidth = with.run { config.screenWidthDp.dp.toPx() }
    val screenHeight = with.run { config.screenHeightDp.dp.toPx() }
    val scale = remember { mutableFloatStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }
    val imageWidth = remember { mutableFloatStateOf(0f) }
    val imageHeight = remember { mutableFloatStateOf(0f) }
    // Laid-out image size in pixels, before graphicsLayer scaling, written by FitScaleListener;
    // imageLoaded marks that the fit scale was already applied to this page.
    val imageLoaded = remember { mutableStateOf(false) }
    // Reset zoom and pan whenever another page is shown.
    LaunchedEffect(currentIndex) {
        // Clearing imageLoaded lets FitScaleListener set a new fit scale once the next image is
        // laid out.
        scale.floatValue = 1f
        offset.value = Offset.Zero
        imageLoaded.value = false
    }
    Box(modifier = Modifier.fillMaxSize().background(AppTheme.pickColor(4278584838L, 4283453520L))) {
        Box(
            modifier = Modifier.fillMaxSize().pointerInput(Unit) {
                detectTransformGestures { _, pan, zoomChange, _ ->
                    val newScale = (scale.floatValue * zoomChange).coerceIn(1f, 5f)
                    // Keep the scaled image covering the screen while panning.
                    val maxX = ((imageWidth.floatValue * newScale - screenWidth) / 2f).coerceAtLeast(0f)
                    // For example, image width 1000 at scale 2 on a 1080 screen gives maxX = (2000
                    // - 1080) / 2 = 460; an image narrower than the screen gives 0, which pins it
                    // centred.
                    val maxY = ((imageHeight.floatValue * newScale - screenHeight) / 2f).coerceAtLeast(0f)
                    scale.floatValue = newScale
                    offset.value = Offset(
                        (offset.value.x + pan.x).coerceIn(-maxX, maxX),
                        (offset.value.y + pan.y).coerceIn(-maxY, maxY),
                    )
                }
            }.pointerInput(Unit) {
                // A double tap toggles between 1x and 2x; any scale above 1, including one reached
                // by pinching, resets straight to 1x with no offset.
                detectTapGestures(
                    onDoubleTap = { tap ->
                        if (scale.floatValue > 1f) {
                            scale.floatValue = 1f
                            offset.value = Offset.Zero
                        } else {
                            // For example, on a 1080-wide screen a tap at x = 240 gives (540 -
                            // 240) * 1 = 300, which is then clamped to maxX.
                            val newScale = 2f
                            val maxX = ((imageWidth.floatValue * newScale - screenWidth) / 2f).coerceAtLeast(0f)
                            val maxY = ((imageHeight.floatValue * newScale - screenHeight) / 2f).coerceAtLeast(0f)
                            scale.floatValue = newScale
                            // Zoom towards the tapped point.
                            offset.value = Offset(
                                ((screenWidth / 2f - tap.x) * (newScale - 1f)).coerceIn(-maxX, maxX),
                                ((screenHeight / 2f - tap.y) * (newScale - 1f)).coerceIn(-maxY, maxY),
                            )
                        }
                    },
                    onTap = {
                        showUI = !showUI
                    },
                )
            }.pointerInput(scale.floatValue <= 1f) {
                // While zoomed in, page swiping is off so one-finger drags reach the pan handler.
                if (scale.floatValue > 1f) return@pointerInput
                // Net horizontal drag in pixels, where negative means leftward; onDragStart zeroes
                // it for each new gesture.
                var w = 0f
                detectHorizontalDragGestures(onDragStart = { w = 0f }, onHorizontalDrag = { change, dx ->
                    change.consume()
                    w += dx
                }, onDragEnd = {
                    // Swiping between pages only while the image is not zoomed in.
                    if (scale.floatValue <= 1f) {
                        // A swipe must travel more than 100 px. Left swipes advance and right
                        // swipes go back, and nothing happens past the first or last page.
                        if (w < -100f && currentIndex < pages.size - 1) {
                            currentIndex++
                        } else if (w > 100f && currentIndex > 0) {
                            currentIndex--
                        }
                    }
                })
            }
        ) {
            // Shared by both image branches, so either one is scaled, panned and reports its size
            // to the listener.
            val getTransform = Modifier
                .graphicsLayer(
                    scaleX = scale.floatValue,
                    scaleY = scale.floatValue,
                    translationX = offset.value.x,
                    translationY = offset.value.y,
                )
                .onGloballyPositioned(
                    remember(screenWidth) {
                        // Recreated only when the screen width changes, since that width is the
                        // listener's fit target.
                        FitScaleListener(screenWidth, imageWidth, imageHeight, imageLoaded, scale)
                    }
                )
                .align(Alignment.Center)
            // pages must be non-empty and initialIndex within range, because the index is used
            // directly.
            val page = pages[currentIndex]
            // Bitmap pages are drawn directly only when useBitmaps is set; every other page,
            // including bitmaps without the flag, is passed to Coil's AsyncImage as its model.
            if (useBitmaps && page is ImageBitmap) {
                Image(
                    bitmap = page, contentDescription = null,
                    modifier = getTransform,
                    contentScale = ContentScale.Fit
                )
            } else {
                AsyncImage(
                    model = page,
                    contentDescription = null,
                    modifier = getTransform,
                    contentScale = ContentScale.Fit
                )
            }
        }
        // Both overlays fade in and out together over 300 ms, since a single tap toggles showUI.
        AnimatedVisibility(
            visible = showUI,
            modifier = Modifier.align(Alignment.TopStart),
            enter = fadeIn(tween(300)), exit = fadeOut(tween(300))
        ) {
            TitleWithCounter(onBack, title, pages, pageState)
        }
        AnimatedVisibility(
            visible = showUI,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = fadeIn(tween(300)), exit = fadeOut(tween(300))
        ) {
            ThumbnailStrip(pages, useBitmaps, pageState)
        }
    }
}
