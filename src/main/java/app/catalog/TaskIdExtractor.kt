/*
 * Maps a task to its id; the grid uses it as the item key.
 */
package app.catalog

class TaskIdExtractor : (TaskUiModel) -> Int {
    override fun invoke(p1: TaskUiModel): Int {

        return p1.id
    }
}
