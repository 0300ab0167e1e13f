/*
 * Coroutine body that takes a Boolean tariff flag and applies a SetLoadingFlagUpdater with it to
 * the view model's state. invoke unboxes the flag, create stores it in a fresh instance, and
 * invokeSuspend on that instance reads the flag and calls updateState once.
 */
package app.booklist;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "ru.lorvolor.gdz_ru.book.book_list.BookScreenViewModel$subscribeUserTariffState$2", f = "BookScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class TariffStateCollector extends SuspendLambda implements Function2 {
    // Stays false on the instance built by the constructor; only copies made by create hold the
    // delivered flag.
    public boolean hasTariff;
    public final BookScreenViewModel viewModel;

    public TariffStateCollector(BookScreenViewModel bookScreenViewModel, Continuation<? super app.booklist.TariffStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = bookScreenViewModel;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        app.booklist.TariffStateCollector tariffStateCollector = new app.booklist.TariffStateCollector(this.viewModel, (Continuation) continuation);
        tariffStateCollector.hasTariff = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) tariffStateCollector;
    }

    public final Object invoke(Object obj, Object continuation) {
        // A null or non-Boolean argument throws here, before any instance is created.
        return ((app.booklist.TariffStateCollector) (Object) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        boolean hasTariff = this.hasTariff;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown before the state is touched.
        ResultKt.throwOnFailure(obj);
        // Through SetLoadingFlagUpdater's mask, the flag replaces only the sixth BookScreenState
        // field.
        this.viewModel.updateState(new app.booklist.SetLoadingFlagUpdater(hasTariff));
        return Unit.INSTANCE;
    }
}
