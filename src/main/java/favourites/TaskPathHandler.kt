/*
 * Works out a task's position and title from a book and a task path string, then reports them with
 * the book id.
 */
package favourites

import app.book.detail.Book

internal class TaskPathHandler(
    private val onTaskSelected: (taskIndex: Int, title: String, bookId: Int) -> Unit,
) : (Book, String) -> Unit {
    override fun invoke(book: Book, taskPath: String) {
        // Gives -1 when the path is not found in favouritesTask.
        val taskIndex = book.favouritesTask.indexOf(taskPath)
        // Title is the text before the first slash, so "A/5/3" gives "A", and a path with no slash
        // is used whole.
        val taskTitle = taskPath.split("/").first()
        onTaskSelected(
            /* taskIndex = */ taskIndex,
            /* title = */ taskTitle,
            /* bookId = */ book.id,
        )
    }
}
