package bookdetail

import app.tasks.model.Task

/** What the book detail screen asks of its view model. */
sealed class ViewEvent {
    /** The screen shows the book with this id: its record, kept up to date, and its contents. */
    data class Open(val bookId: Int) : ViewEvent()

    /** Loads the contents again after a failed load. */
    data object Retry : ViewEvent()

    /** A topic was opened: its tasks become the list the task screens move through. */
    data class TasksLoaded(val tasks: List<Task>) : ViewEvent()

    /** The download button: downloads the book for offline reading, when the user may. */
    data class PrimaryAction(val bookId: Int) : ViewEvent()

    /** The delete button of a downloaded book. */
    data class SecondaryAction(val bookId: Int) : ViewEvent()

    /** The heart: adds the book to the favourites or removes it. */
    data object Empty : ViewEvent()

    /** Closes the favourites dialogs (sign in, buy a tariff, limit reached). */
    data object Close : ViewEvent()

    /** Closes the download dialogs (sign in, buy a tariff). */
    data object Back : ViewEvent()
}
