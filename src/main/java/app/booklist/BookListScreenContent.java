/*
 * Composable body for the book list screen. Each time it runs, it reads the current values of
 * uiState, subjects and grades, gets three callbacks from the composer or builds them, and passes
 * everything to BookScreenKt.BookSearchContent. The event callback is a reference to the view
 * model's onEvent, the select callback an ItemSelectHandler over the scope, snackbar state and
 * sheet state, and the router a ResultRouter over contentSlot. A callback is rebuilt and stored
 * with composer.D only when the check on its inputs returns true or the stored value is the empty
 * marker.
 */
package app.booklist;

import A0.p0_2;
import A0.x1_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

import w0.u1_2;

import app.solutions.ResultRouter;

public final class BookListScreenContent implements Function2 {
    public final CoroutineScope scope;
    public final Function2 contentSlot;
    public final u1_2 drawerState;
    public final x1_2 grades;
    public final BookScreenViewModel viewModel;
    public final x1_2 subjects;
    public final Function0 onBackClick;
    public final x1_2 uiState;
    public final Function0 onRetryClick;
    public final p0_2 snackbarState;

    /**
     * uiState, subjects and grades arrive as p0_2 and are kept as x1_2, since only getValue is
     * called on them. snackbarState keeps its p0_2 type and goes to ItemSelectHandler.
     */
    public BookListScreenContent(BookScreenViewModel viewModel, Function0 onBackClick, Function0 onRetryClick, CoroutineScope scope, u1_2 drawerState, Function2 contentSlot, p0_2 uiState, p0_2 subjects, p0_2 grades, p0_2 snackbarState) {
        this.viewModel = viewModel;
        this.onBackClick = onBackClick;
        this.onRetryClick = onRetryClick;
        this.scope = scope;
        this.drawerState = drawerState;
        this.contentSlot = contentSlot;
        this.uiState = uiState;
        this.subjects = subjects;
        this.grades = grades;
        this.snackbarState = snackbarState;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        A0.j_2 composer = (A0.j_2) obj;
        int changedFlags = (Integer) changed;
        // The body runs only when composer.B returns true for bit 0 of changedFlags together with
        // the test that its low two bits differ from 2; e.g. changedFlags 2 passes false.
        // Otherwise composer.x is called and nothing is built.
        if (composer.B(changedFlags & 1, (changedFlags & 3) != 2)) {
            FillElement fillElement = androidx.compose.foundation.layout.f_2.c;

            // The three values are cast unchecked from whatever the holders contain right now, so
            // every run passes fresh state, subjects and grades.
            BookScreenState bookScreenState = (BookScreenState) this.uiState.getValue();
            List subjectList = (List) this.subjects.getValue();
            List gradeList = (List) this.grades.getValue();
            BookScreenViewModel bookScreenViewModel = this.viewModel;
            boolean viewModelChanged = composer.k(bookScreenViewModel);
            Object rememberedValue = composer.f();
            // Marker the composer returns when nothing is remembered yet
            Object empty = A0.j_2.a_2.a;
            // The onEvent reference depends only on the view model. It is rebuilt when composer.k
            // returns true for it or when nothing is stored yet; otherwise the stored reference is
            // reused.
            if (viewModelChanged || rememberedValue == empty) {
                rememberedValue = new OnEventReference(1, bookScreenViewModel, BookScreenViewModel.class, "onEvent", "onEvent(Lru/lorvolor/gdz_ru/book/book_list/BookListEvents;)V", 0);
                composer.D(rememberedValue);
            }
            KFunction eventFunction = (KFunction) rememberedValue;

            CoroutineScope coroutineScope = scope;
            boolean scopeChanged = composer.k(coroutineScope);
            u1_2 sheetState = drawerState;
            // The non-short-circuit | makes composer.k run for both the scope and the sheet state
            // on every pass, even when the first check is already true.
            boolean selectInputsChanged = scopeChanged | composer.k(sheetState);

            Object rememberedSelectHandler = composer.f();
            if (selectInputsChanged || rememberedSelectHandler == empty) {
                // snackbarState is not among the checked inputs, so a change to that holder alone
                // does not rebuild the handler.
                rememberedSelectHandler = new ItemSelectHandler(coroutineScope, this.snackbarState, sheetState);
                composer.D(rememberedSelectHandler);
            }
            Function1 function1 = (Function1) rememberedSelectHandler;

            Function2 function2 = contentSlot;
            // contentSlot is checked with composer.J, unlike the other inputs, which go through
            // composer.k.
            boolean changedInstance = composer.J(function2);
            Object rememberedRouter = composer.f();
            if (changedInstance || rememberedRouter == empty) {
                rememberedRouter = new ResultRouter(function2, 1);
                composer.D(rememberedRouter);
            }

            // The callbacks go in as select handler, router and event reference, in that order,
            // and the constant 70 is passed through unchanged.
            BookScreenKt.BookSearchContent(fillElement, bookScreenState, subjectList, gradeList, this.onBackClick, this.onRetryClick, function1, (Function1) rememberedRouter, (Function1) eventFunction, composer, 70);
        } else {
            composer.x();
        }
        return Unit.INSTANCE;
    }
}
