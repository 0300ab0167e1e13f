/*
 * Maps any MainActivityUiState to a new MainActivityUiState(false), discarding every field of the
 * input.
 */
package state

import app.main.MainActivityUiState

/**
 * The start screen's reducer once the book list is up to date: loading ends, so the splash
 * leaves. [kind] is the variant number its caller passes (the start passes 1).
 */
class StateReducer(val kind: Int) : (MainActivityUiState) -> MainActivityUiState {
    override fun invoke(state: MainActivityUiState): MainActivityUiState = MainActivityUiState(false)
}
