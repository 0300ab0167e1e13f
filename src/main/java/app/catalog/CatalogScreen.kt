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
import app.ui.components.SearchFields
import app.ui.modifiers.screenContent

/**
 * Lays out the search bar above the task list. The three state holders are handed to the task
 * click handler, which writes to them.
 */
class CatalogScreen (

    private val state: TasksUiState,

    private val onSearchChange: (String) -> Unit,

    private val searchEnabled: Boolean,

    private val onItemClick: (Int) -> Unit,

    private val onClearSearch: () -> Unit,

    private val onRetry: () -> Unit,

    private val contentPadding: MutableIntState,

    private val scrollState: MutableState<Boolean>,

    private val listState: MutableState<Boolean>,

) : @Composable (j0.h_2) -> Unit {

    @Composable
    override fun invoke(p1: j0.h_2) {

        val contentModifier = Modifier

            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .screenContent()

            Column(
                modifier = contentModifier,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {

                SearchFields.SearchBar(
                    query = state.searchQuery,
                    placeholder = "Поиск по разделу",
                    onQueryChange = remember(onSearchChange) {
                        { query: String -> onSearchChange(query) }
                    },
                    onClear = remember(onSearchChange) {
                        // Clearing goes through the same search callback, so this action is
                        // rebuilt only when that callback changes.
                        ClearQueryAction(onSearchChange)
                    },
                    modifier = Modifier.fillMaxWidth(),
                )

                // The click handler is rebuilt only when one of these keys changes. The state
                // holders are not keys, so a handler keeps the holder instances it was built with.
                ProgressGradientBar(

                    tasks = state.tasks,

                    onRetry = remember(
                        searchEnabled,
                        state,
                        onItemClick,
                        onClearSearch,
                        onRetry,
                    ) {

                        // state is a key, so the handler checks the latest authorization, premium
                        // and limit values.
                        TaskResultHandler(
                            requiresConfirm = searchEnabled,
                            state = state,
                            onSuccess = onItemClick,
                            onNoSelection = onClearSearch,
                            onDisabled = onRetry,
                            pager = contentPadding,
                            isLoading = scrollState,
                            hasError = listState
                        )
                    },
                    null,
                    0.dp,
                )
            }
        }
}
