/*
 * The index picks one of two jobs for an untyped captured value and argument. Index 0 casts them
 * to ProfileViewModel and ProfileScreenState and returns a copy with availableTasksToday
 * recomputed. Any other index casts them to ImageBitmap and DrawScope, draws the image across the
 * canvas and returns Unit.
 */
package app.tariff

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope

class ProfileStateUpdater(private val captured: Any?, private val index: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (index) {
            0 -> {
                val viewModel = captured as ProfileViewModel
                val state = arg as ProfileScreenState
                val content = viewModel.userRepository.profileFlow().value?.paidContent
                // A missing profile or missing paidContent gives an empty string. Otherwise
                // watched and limit are joined with a slash: watched 3 and limit 10 give "3/10".
                val available = if (content == null) "" else content.watched.toString() + "/" + content.limit
                return state.copy(availableTasksToday = available)
            }
            else -> {
                // Tiles the image over the whole canvas.
                val image = captured as ImageBitmap
                val drawScope = arg as DrawScope
                val tileWidth = image.width.toFloat()
                val tileHeight = image.height.toFloat()
                // The +1 covers a partial tile: 250 over 100-px tiles gives 3 columns.
                val columns = (drawScope.size.width / tileWidth).toInt() + 1
                val rows = (drawScope.size.height / tileHeight).toInt() + 1
                for (y in 0 until rows) {
                    for (x in 0 until columns) {
                        drawScope.drawImage(image, Offset(x * tileWidth, y * tileHeight))
                    }
                }
                return Unit
            }
        }
    }
}
