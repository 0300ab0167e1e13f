/*
 * Gives each screen's view model one state flow, built lazily from createInitialState and changed
 * only through updateState, and starts loadedInitialData once in viewModelScope.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The base of the screens' view models: one state flow, changed only through reducers.
 *
 * The state is made on first use, so a subclass may read [state] in its own property
 * initializers. [loadedInitialData] runs once, on the main thread after the constructor has
 * finished (it is posted to Dispatchers.Main, not run at once).
 */
abstract class BaseViewModel<S> : ViewModel() {
    /**
     * The base constructor runs before a subclass's fields are set, so creating the state eagerly
     * here could read them unset; by lazy waits for the first access.
     */
    private val mutableState: MutableStateFlow<S> by lazy { MutableStateFlow(createInitialState()) }

    val state: StateFlow<S> get() = mutableState

    protected abstract fun createInitialState(): S

    /** The first load and the subscriptions the screen needs. */
    protected open suspend fun loadedInitialData() {}

    /** Replaces the state with the reducer's result; takes `{ copy(...) }` or a `(S) -> S` object. */
    fun updateState(action: S.() -> S) {
        // update reruns the reducer if another update races it.
        mutableState.update(action)
    }

    init {
        viewModelScope.launch(Dispatchers.Main) { loadedInitialData() }
    }
}
