/*
 * Function object that passes each FavouritesEvent straight to the view model's onEvent.
 */
package favourites

class EventForwarder(
    val handler: FavouritesListViewModel
): (FavouritesEvent) -> Unit {
    override fun invoke(event: FavouritesEvent) {
        handler.onEvent(event)
    }
}
