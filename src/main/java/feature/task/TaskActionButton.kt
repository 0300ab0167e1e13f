/*
 * Draws the favourite heart, filled when the task is in favourites and outlined otherwise, with no
 * content description.
 */
package feature.task

import androidx.compose.runtime.Composable
import app.icons.MaterialIcons

@Composable
internal fun TaskActionButton(state: TaskScreenState) {
    val icon = if (state.isFavouritesTask) {
        MaterialIcons.FilledHeart
    } else {
        MaterialIcons.OutlinedHeart
    }
    androidx.compose.material.Icon(
        imageVector = icon,
        contentDescription = null,
    )
}
