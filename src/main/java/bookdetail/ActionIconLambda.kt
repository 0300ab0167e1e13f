package bookdetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.book.detail.BookDto
import app.icons.MaterialIcons

class ActionIconLambda(
    private val state: BookDto,
) {
    @Composable
    operator fun RowScope.invoke() {
        Icon(
            imageVector = if (state.favouritesTask) {
                MaterialIcons.createFillHeart()
            } else {
                MaterialIcons.createHeart()
            },
            contentDescription = null
        )
    }
}
