/*
 * Shows grade or subject options in a modal bottom sheet and reports the tapped one. The title
 * follows the first option's type, and rows are keyed by option id. A tap calls onSelect, then
 * hides the sheet in a coroutine tied to this composition.
 */
package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model2.BookType
import app.model2.GradeRequest
import app.ui.scaffold.AppBottomSheet
import kotlinx.coroutines.launch
import palette.AppColors

/**
 * The bottom sheet of a catalogue filter: its [options] (grades or subjects), the one with [selectedId] in bold.
 * Choosing one hands it to [onSelect] and hides the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelectionSheets(
    sheetState: ModalBottomSheetState,
    options: List<GradeRequest>,
    selectedId: Int,
    onSelect: (GradeRequest) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // An empty list, or one led by a non-subject option, gets the grade title; later options do
    // not affect it.
    val title = if (options.firstOrNull()?.type == BookType.SUBJECT) GradeRequest.subjectItem.title else GradeRequest.classItem.title
    AppBottomSheet(sheetState = sheetState, title = title) {
        LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 400.dp)) {
            // Keys keep each row tied to its option when the list changes; two options with the
            // same id would make LazyColumn throw.
            items(options, key = { it.id }) { option ->
                Text(
                    option.title,
                    modifier = Modifier.fillMaxWidth()
                        .clickable {
                            onSelect(option)
                            // hide is a suspending animation, so it needs the remembered scope;
                            // onSelect has already run by then.
                            scope.launch { sheetState.hide() }
                        }
                        .padding(vertical = 12.dp),
                    color = AppColors.text,
                    fontWeight = if (option.id == selectedId) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}
