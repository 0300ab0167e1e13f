/*
 * Function objects that each take one dependency in the constructor and pass their single argument
 * to it on invoke. Callers can hand UI code a plain function type while the work is done by a
 * state holder, the repository, a list action callback or the view model.
 */
package app.notifications.settings

import androidx.compose.runtime.MutableState
import app.booklist.BookListAction
import app.books.repository.BookRepositoryImpl
import app.model2.GradeRequest

/**
 * Writing state.value makes Compose recompose whatever reads that state.
 */
class BooleanStateSetter : (Boolean) -> Unit {
    private val state: MutableState<Boolean>

    constructor(state: MutableState<Boolean>) {
        this.state = state
    }

    override fun invoke(p1: Boolean) {
        state.value = p1
    }
}

class StorageSaveHandler : (String) -> Unit {
    private val repository: BookRepositoryImpl

    constructor(repository: BookRepositoryImpl) {
        this.repository = repository
    }

    override fun invoke(p1: String) {
        repository.storage.save(p1)
    }

}

/**
 * Wraps each grade request in BookListAction.ClearFilterAction before passing it on.
 */
class GradeRequestActionHandler : (GradeRequest) -> Unit {
    private val onAction: (BookListAction) -> Unit

    constructor(onAction: (BookListAction) -> Unit) {
        this.onAction = onAction
    }

    override fun invoke(
        p1: GradeRequest
    ) {
        onAction(
            BookListAction.ClearFilterAction(p1)
        )
    }
}

/**
 * Passes each event unchanged to viewModel.onEvent, so all event handling stays in the view model.
 */
class NotificationsActionHandler : (NotificationsEvent) -> Unit {
    private val viewModel: NotificationViewModel

    constructor(viewModel: NotificationViewModel) {
        this.viewModel = viewModel
    }

    override fun invoke(event: NotificationsEvent) {
        viewModel.onEvent(event)
    }
}
