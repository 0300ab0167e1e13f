package app.booklist

import app.image.ImageResult

class StateUpdateAction(val id: Int) : (Any) -> Any {
    override fun invoke(s: Any) : Any = when(id) {
        // Only id 0 reads the value as BookScreenState, raising the favourites-limit alert.
        0 -> (s as BookScreenState).copy(
            isShowFavouritesLimitAlert = true,
        )

        // any other id hands the value back unchanged
        else -> s as ImageResult
    }
}
