/*
 * Builds a Compose support screen whose scaffold switches between a home view of social links and
 * FAQ questions and a detail view showing either one FAQ answer or a book-request form.
 * SupportScreen gets SupportViewModel from Koin, collects its state with lifecycle awareness and
 * passes user events to handleEvent. The value of state.selectedBook drives the switch: null shows
 * the home view, and any non-null reference shows the detail view. Back first clears that
 * selection and leaves the screen only when nothing is selected. Grade and subject bottom sheets
 * are opened from the form and hidden after a pick; their sheet states live in SupportScreen, so
 * the scaffold only receives open callbacks.
 */
package app.solutions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.model2.GradeRequest
import app.ui.components.AppButton
import app.ui.components.ButtonColors
import app.ui.components.ButtonSize
import app.ui.components.ChipSurface
import app.ui.components.SelectableButton
import app.ui.components.SelectableChip
import app.ui.modifier.contentInsets
import app.ui.scaffold.AppBottomSheet
import app.ui.scaffold.AppScaffold
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Full-width large secondary button. Enabled defaults to true, and the one caller shown passes no
 * value.
 */
@Composable
fun ActionButton(text: String, onClick: () -> Unit, enabled: Boolean = true) {
    // The padding and insets modifiers sit on the wrapping Box, so the inner fillMaxWidth button
    // takes the width left after them rather than the raw screen width.
    Box(Modifier.fillMaxWidth().padding(bottom = 16.dp).contentInsets()) {
        AppButton(
            onClick = onClick,
            enabled = enabled,
            colors = ButtonColors.Secondary,
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize.Large
        ) {
            Text(text)
        }
    }
}

/**
 * Shows every question's text inside one card. The whole FaqItem goes back on click, so the caller
 * can branch on its type. An empty list still draws the card, padding only.
 */
@Composable
fun QuestionsSection(
    questions: List<FaqItem>,
    onQuestionClick: (FaqItem) -> Unit,
    shape: Shape = RoundedCornerShape(12.dp),
    contentPadding: PaddingValues = PaddingValues(16.dp),
    spacing: Dp = 16.dp
) {
    ChipSurface(shape = shape) {
        Column(Modifier.padding(contentPadding), verticalArrangement = Arrangement.spacedBy(spacing)) {
            questions.forEach { question ->
                Text(
                    text = question.question,
                    modifier = Modifier.clickable { onQuestionClick(question) }
                )
            }
        }
    }
}

/**
 * Detail view, reached when a book or FAQ reference is selected. It has the same 55dp bottom
 * padding inside a vertical scroll as SupportContent, and the send button sits below the card in
 * the same scrolling column.
 */
@Composable
fun SupportSection(
    state: SupportState,
    onOpenGrades: () -> Unit,
    onOpenSubjects: () -> Unit,
    onAction: (SupportEvent) -> Unit,
    shape: Shape = RoundedCornerShape(12.dp),
    contentPadding: PaddingValues = PaddingValues(16.dp),
    spacing: Dp = 16.dp
) {
    Box(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Column(Modifier.padding(bottom = 55.dp)) {
            ChipSurface(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .contentInsets(),
                shape = shape
            ) {
                // A FAQ answer is shown on its own; the request-a-book question shows the form, whose
                // subject and grade buttons open their sheets.
                when (val book = state.selectedBook) {
                    is SupportBookRef.Faq -> BookInfoContent(contentPadding, spacing, book.faqItem)
                    else -> AddBookForm(contentPadding, spacing, state, onOpenSubjects, onOpenGrades, onAction)
                }
            }
            // Writes to support about the question, or sends the form.
            ActionButton(
                text = "Отправить",
                onClick = { onAction(SupportEvent.SendBookRequest) }
            )
        }
    }
}

/**
 * Lays the grade options out in rows of three with chunked(3). For example, 7 options give rows of
 * 3, 3 and 1. Each button has weight(1f), so a lone button in the last row stretches across the
 * full width.
 */
@Composable
fun SelectableChoices(
    selected: GradeRequest?,
    options: List<GradeRequest>,
    onClick: (GradeRequest) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        options.chunked(3).forEach { rowOptions ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                rowOptions.forEach { option ->
                    val isSelected = selected == option
                    SelectableButton(
                        selected = isSelected,
                        onClick = { onClick(option) },
                        text = option.title,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}

/**
 * Card that shows only the question text of one FAQ item, with padding and insets on the outer Box
 * like ActionButton.
 */
@Composable
fun InfoCard(
    item: FaqItem,
    shape: Shape = RoundedCornerShape(12.dp),
    contentPadding: PaddingValues = PaddingValues(16.dp),
    spacing: Dp = 16.dp
) {
    Box(Modifier.fillMaxSize().padding(vertical = 16.dp).contentInsets()) {
        ChipSurface(shape = shape) {
            Column(Modifier.padding(contentPadding), verticalArrangement = Arrangement.spacedBy(spacing)) {
                Text(item.question)
            }
        }
    }
}

/**
 * Home view: the social links card above the FAQ card, both scrolling together with 16dp between
 * them.
 */
@Composable
fun SupportContent(
    state: SupportState,
    onAction: (SupportEvent) -> Unit
) {
    Box(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 16.dp)
                .padding(bottom = 55.dp)
                .contentInsets(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            SocialMediaSurface(
                socialItems = state.socialLinks,
                onAction = onAction
            )

            // SupportBookRef.None is a non-null value, so selecting it still switches the scaffold
            // to SupportSection, where it falls to the form branch. Only null returns to this
            // view.
            QuestionsSection(
                questions = state.faqItems,
                // The request-a-book question opens the form; any other opens its answer.
                onQuestionClick = {
                    onAction(SupportEvent.SelectBook(if (it.type == FaqType.InputForm) SupportBookRef.None else SupportBookRef.Faq(it)))
                }
            )
        }
    }
}

/**
 * Wraps the social links in a card and turns a link click into an OpenUrl event carrying that
 * link's url. Opening the link is left to the onAction handler.
 */
@Composable
fun SocialMediaSurface(
    socialItems: List<SocialLink>,
    onAction: (SupportEvent) -> Unit,
    shape: Shape = RoundedCornerShape(12.dp),
    contentPadding: PaddingValues = PaddingValues(16.dp),
    spacing: Dp = 16.dp
) {
    ChipSurface(shape = shape) {
        Column(Modifier.padding(contentPadding), verticalArrangement = Arrangement.spacedBy(spacing)) {
            SocialLinksSection(
                items = socialItems,
                onItemClick = { onAction(SupportEvent.OpenUrl(it.url)) }
            )
        }
    }
}

@Composable
fun SocialLinkItem(
    item: SocialLink,
    onClick: () -> Unit
) {
    // Fixed 48dp tall tile. Role.Button tells accessibility services the tile acts as a button.
    // The label is looked up through stringResource from the link's name, so name must be a string
    // resource.
    ChipSurface(
        modifier = Modifier
            .height(48.dp)
            .clickable(role = Role.Button, onClick = onClick),
        shape = RoundedCornerShape(6.dp),
        color = Color(0xFFEEF2FD),
        contentAlignment = Alignment.Center
    ) {
        Text(stringResource(item.name))
    }
}

@Composable
fun SocialLinksSection(
    items: List<SocialLink>,
    onItemClick: (SocialLink) -> Unit,
    spacing: Dp = 12.dp
) {
    // All links sit in one horizontal row with 12dp gaps. Each tile gets its own closure that
    // reports its own item.
    Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
        items.forEach { item ->
            SocialLinkItem(
                item = item,
                onClick = { onItemClick(item) }
            )
        }
    }
}

/**
 * Subject list for the bottom sheet. The Box takes 87% of the available height and aligns the list
 * to its bottom.
 */
@Composable
fun OptionsList(
    selected: GradeRequest?,
    options: List<GradeRequest>,
    onSelect: (GradeRequest) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxHeight(0.87f).fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Items are keyed by id, so rows keep their identity when the list changes. Ids must
            // be unique, since LazyColumn rejects duplicate keys.
            items(options, key = { it.id }) { option ->
                SelectableChip(
                    text = option.title,
                    selected = selected == option,
                    onSelectedChange = { onSelect(option) }
                )
            }
        }
    }
}

/**
 * Chooses the body from state.selectedBook and routes back presses. The open callbacks pass
 * straight through to SupportSection, because only the form needs them.
 */
@Composable
fun SupportScaffold(
    state: SupportState,
    onAction: (SupportEvent) -> Unit,
    onGoBack: () -> Unit,
    onOpenGrades: () -> Unit,
    onOpenSubjects: () -> Unit
) {
    AppScaffold(
        modifier = Modifier.fillMaxSize().background(Color(0xFFD3E9FF), RectangleShape),
        onBack = {
            if (state.selectedBook != null) {
                // Sending SelectBook(null) returns to the home view instead of leaving the screen.
                // It has to stay distinct from SupportBookRef.None, which keeps the form open.
                onAction(SupportEvent.SelectBook(null))
            } else {
                onGoBack()
            }
        },
        title = "\u041f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0430"
    ) {
        if (state.selectedBook == null) {
            SupportContent(state = state, onAction = onAction)
        } else {
            SupportSection(
                state = state,
                onOpenGrades = onOpenGrades,
                onOpenSubjects = onOpenSubjects,
                onAction = onAction
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SupportScreen(
    onGoBack: () -> Unit,
) {
    // Scope for calling the suspending show and hide of the sheets from plain click callbacks.
    val scope = rememberCoroutineScope()
    val viewModel = koinViewModel<SupportViewModel>()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // updates pause when the screen is not visible.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The grade sheet can rest half-expanded. The subject sheet below skips that state and opens
    // fully, which suits its tall list.
    val gradeSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val subjectSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    SupportScaffold(
        state = state,
        onAction = viewModel::handleEvent,
        onGoBack = onGoBack,
        onOpenGrades = { scope.launch { gradeSheetState.show() } },
        onOpenSubjects = { scope.launch { subjectSheetState.show() } }
    )

    AppBottomSheet(
        modifier = Modifier.fillMaxSize(),
        sheetState = gradeSheetState,
        title = "\u0412\u044b\u0431\u0435\u0440\u0438 \u043a\u043b\u0430\u0441\u0441"
    ) {
        // The pick is sent to the view model before hiding starts. Hiding runs in a coroutine and
        // animates, so the state update lands while the sheet is still closing.
        SelectableChoices(
            selected = state.selectedGrade,
            options = state.grades,
            onClick = {
                viewModel.handleEvent(SupportEvent.SelectGrade(it))
                scope.launch { gradeSheetState.hide() }
            }
        )
    }

    // Subject sheet, opened by the form's subject button through onOpenSubjects. It lists
    // state.subjects with state.selectedSubject highlighted and hides itself after a pick.
    AppBottomSheet(
        modifier = Modifier.fillMaxSize(),
        sheetState = subjectSheetState,
        title = "\u0412\u044b\u0431\u0435\u0440\u0438 \u043f\u0440\u0435\u0434\u043c\u0435\u0442"
    ) {
        OptionsList(
            selected = state.selectedSubject,
            options = state.subjects,
            onSelect = {
                viewModel.handleEvent(SupportEvent.SelectGrade(it))
                scope.launch { subjectSheetState.hide() }
            }
        )
    }
}
