/*
 * Coroutine body that builds a k7.F_2 from the view model's selectedFilters and a new
 * UpdateFiltersMapCollector, then passes it with the scope it was started in to Q6.a_2.i. It
 * returns Unit right after that call, without any suspension point of its own.
 */
package app.booklist;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "ru.lorvolor.gdz_ru.book.book_list.BookScreenViewModel$subscribeUpdateFilters$1", f = "BookScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubscribeUpdateFiltersCollector extends SuspendLambda implements Function2 {
    public Object scope;
    public final BookScreenViewModel viewModel;

    public SubscribeUpdateFiltersCollector(BookScreenViewModel bookScreenViewModel, Continuation<? super SubscribeUpdateFiltersCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = bookScreenViewModel;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SubscribeUpdateFiltersCollector subscribeUpdateFiltersCollector = new SubscribeUpdateFiltersCollector(this.viewModel, (Continuation) continuation);
        // The scope is kept untyped and cast back to CoroutineScope in invokeSuspend; invoke has
        // already cast the argument before calling create.
        subscribeUpdateFiltersCollector.scope = obj;
        return (Continuation<Unit>) (Continuation) subscribeUpdateFiltersCollector;
    }

    public final Object invoke(Object obj, Object continuation) {
        return ((SubscribeUpdateFiltersCollector) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown before anything is passed to Q6.a_2.i.
        ResultKt.throwOnFailure(obj);
        // The UpdateFiltersMapCollector is built with a null continuation and is bound only to the
        // view model.
        Q6.a_2.i(new k7.F_2(this.viewModel.selectedFilters, new UpdateFiltersMapCollector(this.viewModel, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
