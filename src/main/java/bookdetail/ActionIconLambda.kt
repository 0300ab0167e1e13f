/*
 * Draws the favourite icon inside a row: a filled heart when the given book is marked as
 * favourite, an outline heart otherwise, with no content description.
 */
package bookdetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.book.detail.Book
import app.icons.MaterialIcons

class ActionIconLambda(
    private val state: Book,
) {
    @Composable
    operator fun RowScope.invoke() {
        Icon(
            imageVector = if (state.isFavourites) {
                MaterialIcons.createFillHeart()
            } else {
                MaterialIcons.createHeart()
            },
            contentDescription = null
        )
    }
}
