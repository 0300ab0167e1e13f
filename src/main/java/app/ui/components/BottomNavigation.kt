/*
 * Two layout helpers: a bottom bar row inside BottomNavItemWrapper, and a box that paints a bitmap
 * tile as a repeating background behind its content.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import com.gdz_ru.R

/** The floating bottom bar: its items share the row equally (see [GdzBottomNavigationItem]). */
@Composable
fun GdzBottomNavigation(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    BottomNavItemWrapper(modifier = modifier) {
        // content runs in RowScope, so items can take weights. Vertical centring lines up items of
        // different heights.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, content = content)
    }
}

/** Fills its area with the background tile repeated over the whole canvas, then draws [content]. */
@Composable
fun TiledDrawableBackground(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val image = ImageBitmap.imageResource(R.drawable.bg_tile)
    Box(
        modifier = modifier.drawBehind {
            val tileWidth = image.width.toFloat()
            val tileHeight = image.height.toFloat()
            // The +1 covers a partial tile: 250 over 100-px tiles gives 3 columns.
            val columns = (size.width / tileWidth).toInt() + 1
            // The same +1 applies to rows. On an exact multiple, for example 300 over 100-px
            // tiles, it gives 4 rows, one past the area.
            val rows = (size.height / tileHeight).toInt() + 1
            for (y in 0 until rows) {
                for (x in 0 until columns) {
                    // Tiles start at the top left corner and sit at whole multiples of the bitmap
                    // size, unscaled.
                    drawImage(image, Offset(x * tileWidth, y * tileHeight))
                }
            }
        },
    ) {
        // content is drawn once, after all tiles.
        content()
    }
}
