/*
 * Renders a search bar above two filter buttons. The typed query is kept in saved local state, and
 * each change is reported to the caller through onSearchEvent. The view model's state supplies two
 * things: text from outside that overwrites the query, and the hasFlags toggle that marks the bar
 * active. The filter buttons only report taps, while the caller owns the selected class and
 * subject and passes them back in.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.model2.GradeRequest
import app.search.SearchViewModel
import app.ui.components.NavigationButton
import searchbar.SearchBar
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun SearchFilter(
    modifier: Modifier,
    viewModel: SearchViewModel = koinViewModel(),
    searchQuery: String,
    selectedClass: GradeRequest,
    selectedSubject: GradeRequest,
    onFilterClick: (GradeRequest) -> Unit,
    onSearchEvent: (String) -> Unit,
    onClearFilter: (GradeRequest) -> Unit,
    onScrollToUp: () -> Unit,
    onClearAll: () -> Unit,
) {
    Column(modifier = modifier) {
        // Seeded from searchQuery only on first composition, so later changes to that parameter
        // are ignored; the value survives configuration changes.
        val query = rememberSaveable { mutableStateOf(searchQuery) }
        // Collected only while the lifecycle is at least STARTED, so state updates pause while the
        // screen is in the background.
        val state = viewModel.state.collectAsStateWithLifecycle()

        // Text coming from the view model replaces the typed query and triggers a search
        LaunchedEffect(state.value.text) {
            val text = state.value.text
            // Empty text is skipped, so clearing the view model text never wipes or re-sends the
            // query here; onClear resets the query itself.
            if (text.isNotEmpty()) {
                query.value = text
                onSearchEvent(text)
            }
        }

        // Clearing resets the query, sends an empty search and clears the view model text, so a
        // later identical text changes the effect key and is applied again; the search icon flips
        // hasFlags.
        SearchBar(
            query = query.value,
            placeholder = "Математика 6 класс",
            onTextChanged = {
                query.value = it
                onSearchEvent(it)
            },
            onClear = {
                query.value = ""
                onSearchEvent("")
                viewModel.clearText()
            },
            active = state.value.hasFlags,
            onSearchIconClick = { viewModel.setHasFlags(!state.value.hasFlags) },
        )

        Row(
            modifier = Modifier.padding(top = 11.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(7.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A chosen filter is shown selected, decided by title, not instance. The default value
            // is passed to tell callers which filter was tapped.
            NavigationButton(
                onClick = { onFilterClick(GradeRequest.classItem) },
                text = selectedClass.title,
                modifier = Modifier.weight(0.4f),
                selected = selectedClass.title != GradeRequest.classItem.title,
            )

            // Together with the 0.4 weight above, the row space left after spacing splits 2:3
            // between the class and subject buttons.
            NavigationButton(
                onClick = { onFilterClick(GradeRequest.subjectItem) },
                text = selectedSubject.title,
                modifier = Modifier.weight(0.6f),
                selected = selectedSubject.title != GradeRequest.subjectItem.title,
            )
        }
    }
}
