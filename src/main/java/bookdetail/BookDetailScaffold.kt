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
import app.image.ButtonScope
import app.book.detail.BookDto
import modifiers.screenPadding
import panel.ContentPanel
import scroll.scaffoldData
import scroll.verticalScrollModifier
import app.ui.textstyle.AppTheme

/**
 * Full-screen layout: scrolling title, book section and body, with a bottom-aligned panel over
 * them.
 */
class BookDetailScaffold(
    private val state: BookDetailScreenState,
    private val content: @Composable ButtonScope.() -> Unit,
    private val onAction: (BookDto) -> Unit,
    private val contentPanel: ContentPanel,
) {
    @Composable
    operator fun BoxScope.invoke() {
        val scrollState = scaffoldData()
        // Stays null until the outer box has been laid out once, and the panel is skipped until
        // then.
        val panelSize = remember { mutableStateOf<IntSize?>(null) }
        val sizeReporter = remember { SizeReporter(panelSize) }

        // The reported size is the whole container's, which the panel width is derived from.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned(sizeReporter),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScrollModifier(scrollState),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .padding(bottom = 75.dp)
                        .screenPadding(),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(
                        text = "Решение к учебнику",
                        style = AppTheme.typography.headline.textStyle()
                    )

                    BookDetailSection(state.book)

                    val onBodyClick = remember(onAction) { ContentBodyClick(onAction) }
                    BookDetailContentBody(
                        state.isLoading,
                        state.book?.isPaid ?: false,
                        state.bookContent,
                        content,
                        onBodyClick,
                    )
                }
            }

            // Premium users never see the panel.
            if (!state.isPremiumActive) {
                val size = panelSize.value
                // Pixel width divided by 3 with integer division; for example, 1080 gives 360 and
                // 1000 gives 333.
                if (size != null) {
                    // панель занимает треть ширины контейнера
                    contentPanel(size.width / 3, 48)
                }
            }
        }
    }
}
