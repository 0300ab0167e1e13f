/*
 * Shows the topic's search bar above the task list, and typing or clearing becomes a
 * TasksInTopicEvent sent to onEvent. The task callback given to ProgressGradientBar is a
 * TaskResultHandler, which calls onGoToTask or one of the dialog callbacks, or writes to the
 * passed state holders.
 */
package app.catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import searchbar.SearchBar

/**
 * Lays out the search bar above the task grid. The three state holders are handed to the task
 * click handler, which writes to them.
 */
@Composable
fun CatalogScreen(
    state: TasksInTopicScreenState,
    onEvent: (TasksInTopicEvent) -> Unit,
    searchEnabled: Boolean,
    onGoToTask: (Int) -> Unit,
    openLimitDialog: () -> Unit,
    openPremiumDialog: () -> Unit,
    selectedTaskIndex: MutableIntState,
    openDownloadDialog: MutableState<Boolean>,
    illustration4Visible: MutableState<Boolean>,
) {
        // Shared vertical padding for the column; the search bar adds its own horizontal padding.
        val contentModifier = Modifier

            .fillMaxWidth()
            .padding(vertical = 16.dp)

            Column(
                modifier = contentModifier,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {

                // Both callbacks are remembered with onEvent as key, so recompositions with the
                // same onEvent hand SearchBar the same instances.
                SearchBar(
                    query = state.searchQuery,
                    placeholder = "Поиск по разделу",
                    onTextChanged = remember(onEvent) {
                        { query: String -> onEvent(TasksInTopicEvent.OnSearchQueryChanged(query)) }
                    },
                    onClear = remember(onEvent) {
                        // Clearing brings the whole topic back.
                        { onEvent(TasksInTopicEvent.OnClearSearchQuery) }
                    },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                )

                ProgressGradientBar(

                    tasks = state.tasks,

                    onRetry = remember(
                        searchEnabled,
                        state,
                        onGoToTask,
                        openLimitDialog,
                        openPremiumDialog,
                    ) {

                        // The handler is rebuilt whenever state or any listed callback changes, so
                        // its checks read the latest state. The three holders are not keys, so the
                        // handler keeps the ones it was built with until a key changes.
                        // selectedTaskIndex receives the task id, not a position.
                        TaskResultHandler(
                            requiresConfirm = searchEnabled,
                            state = state,
                            onSuccess = onGoToTask,
                            onNoSelection = openLimitDialog,
                            onDisabled = openPremiumDialog,
                            pager = selectedTaskIndex,
                            isLoading = openDownloadDialog,
                            hasError = illustration4Visible
                        )
                    },
                )
            }
}
