/*
 * Coroutine body that turns each Boolean auth flag it receives into a SetUserAuthUpdater applied
 * to the view model's state. invoke clones the lambda through create, storing the flag in the
 * fresh copy, and then runs invokeSuspend on that copy, so each delivered value is handled by its
 * own instance.
 */
package app.booklist;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Forwards the auth flag it is started with to the view model as a SetUserAuthUpdater. It never
 * suspends.
 */
@DebugMetadata(c = "ru.lorvolor.gdz_ru.book.book_list.BookScreenViewModel$subscribeUserAuthState$2", f = "BookScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class AuthStateCollector extends SuspendLambda implements Function2 {
    // Set only by create; the instance built by the constructor alone keeps false.
    public boolean userAuth;
    public final BookScreenViewModel viewModel;

    public AuthStateCollector(BookScreenViewModel bookScreenViewModel, Continuation<? super AuthStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = bookScreenViewModel;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AuthStateCollector authStateCollector = new AuthStateCollector(this.viewModel, (Continuation) continuation);
        authStateCollector.userAuth = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) authStateCollector;
    }

    public final Object invoke(Object obj, Object continuation) {
        // The argument is unboxed and reboxed, so a null or non-Boolean value throws before any
        // state change; the new instance is run at once with Unit as its resume value.
        return ((AuthStateCollector) (Object) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        boolean userAuth = this.userAuth;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown here, before the view model is touched.
        ResultKt.throwOnFailure(obj);
        // The flag is only handed over; the current state is read and replaced inside updateState.
        this.viewModel.updateState(new SetUserAuthUpdater(userAuth));
        return Unit.INSTANCE;
    }
}
