/*
 * Coroutine body that turns a filter map keyed by BookType into one subject-and-grade state
 * update. It reads BookType.SUBJECT and BookType.GRADE and falls back to
 * GradeRequest.DEFAULT_SUBJECT or DEFAULT_GRADE for either one. It then applies a
 * SubjectGradeUpdater to the view model. create stores the map in a fresh instance and invoke runs
 * that instance at once, so each map is handled by its own copy.
 */
package app.booklist;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.model2.BookType;
import app.model2.GradeRequest;

@DebugMetadata(c = "ru.lorvolor.gdz_ru.book.book_list.BookScreenViewModel$subscribeUpdateFilters$1$1", f = "BookScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateFiltersMapCollector extends SuspendLambda implements Function2 {
    public Object filters;
    public final BookScreenViewModel viewModel;

    public UpdateFiltersMapCollector(BookScreenViewModel bookScreenViewModel, Continuation<? super UpdateFiltersMapCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = bookScreenViewModel;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        UpdateFiltersMapCollector updateFiltersMapCollector = new UpdateFiltersMapCollector(this.viewModel, (Continuation) continuation);
        updateFiltersMapCollector.filters = obj;
        return (Continuation<Unit>) (Continuation) updateFiltersMapCollector;
    }

    public final Object invoke(Object obj, Object continuation) {
        // A non-Map argument fails this cast before any state changes.
        return ((UpdateFiltersMapCollector) (Object) create((Map) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        Map map = (Map) this.filters;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown before the map is read.
        ResultKt.throwOnFailure(obj);
        GradeRequest subject = GradeRequest.DEFAULT_SUBJECT;
        // A missing key and a key mapped to null are treated alike; e.g. a map holding only GRADE
        // yields DEFAULT_SUBJECT with the stored grade, and an empty map yields both defaults.
        GradeRequest storedSubject = (GradeRequest) map.get(BookType.SUBJECT);
        if (storedSubject != null) {
            subject = storedSubject;
        }
        GradeRequest grade = GradeRequest.DEFAULT_GRADE;
        GradeRequest storedGrade = (GradeRequest) map.get(BookType.GRADE);
        if (storedGrade != null) {
            grade = storedGrade;
        }
        // Both values go into a single state copy, so subject and grade are always applied
        // together, never one without the other.
        this.viewModel.updateState(new SubjectGradeUpdater(subject, grade));
        return Unit.INSTANCE;
    }
}
