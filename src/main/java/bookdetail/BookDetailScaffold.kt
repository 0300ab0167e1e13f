/*
 * Lays out the book detail screen inside a box, with a scrollable column and a panel overlaid at
 * the bottom centre. The column holds a title, the book section and the content body. The outer
 * box reports its size through SizeReporter into panelSize. The panel is drawn only once that size
 * is known and premium is not active. The body's click sends ViewEvent.Retry through onAction,
 * while content and onOpen go straight to BookDetailContentBody.
 */
package bookdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import app.tasks.model.Task
import app.ui.textstyle.AppTheme

class BookDetailScaffold(
    private val state: BookDetailScreenState,
    private val content: @Composable RowScope.() -> Unit,
    private val onAction: (ViewEvent) -> Unit,
    private val onOpen: (List<Task>, String, Boolean) -> Unit,
    private val contentPanel: @Composable (Int, Int) -> Unit,
) {
    @Composable
    operator fun BoxScope.invoke() {
        val scrollState = rememberScrollState()
        // Starts as null, so the panel stays hidden until the first layout pass writes a size;
        // each later layout pass overwrites it.
        val panelSize = remember { mutableStateOf<IntSize?>(null) }
        val sizeReporter = remember { SizeReporter(panelSize) }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned(sizeReporter),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
            ) {
                // The extra 75dp of bottom padding leaves room below the last item, so it can
                // scroll clear of the panel drawn at the bottom centre.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .padding(bottom = 75.dp)
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(
                        text = "Решение к учебнику",
                        style = AppTheme.typography.title.largeStyle
                    )

                    BookDetailSection(state.book)

                    val onBodyClick = remember(onAction) { { onAction(ViewEvent.Retry) } }
                    // A missing book counts as not paid here.
                    BookDetailContentBody(
                        state.isLoading,
                        state.book?.isPaid ?: false,
                        state.bookContent,
                        content,
                        onBodyClick,
                        onOpen,
                    )
                }
            }

            if (!state.isPremiumActive) {
                val size = panelSize.value
                // For a measured width of 900 px the panel gets 300 and a fixed second argument of
                // 48; integer division drops any remainder, so 901 also gives 300.
                if (size != null) {
                    // панель занимает треть ширины контейнера
                    contentPanel(size.width / 3, 48)
                }
            }
        }
    }
}
