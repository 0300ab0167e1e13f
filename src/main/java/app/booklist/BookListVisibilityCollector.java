/*
 * Coroutine body that runs once when launched and reports whether the sheet state currently holds
 * v1_2.Hidden, by calling onVisibilityChanged with true or false. create copies both captured
 * fields into a new instance and ignores its scope argument. invoke builds that copy and runs it
 * at once with Unit.
 */
package app.booklist;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import w0.u1_2;
import w0.v1_2;

@DebugMetadata(c = "ru.lorvolor.gdz_ru.book.book_list.BookListScreenKt$BookListScreenRoot$1$1", f = "BookListScreen.kt", l = {}, m = "invokeSuspend")
public final class BookListVisibilityCollector extends SuspendLambda implements Function2 {
    public final Function1<Boolean, Unit> onVisibilityChanged;
    public final u1_2 sheetState;

    public BookListVisibilityCollector(Function1<? super Boolean, Unit> function1Callback, u1_2 sheetState, Continuation<? super BookListVisibilityCollector> continuation) {
        super(2, (Continuation) continuation);
        this.onVisibilityChanged = (Function1<Boolean, Unit>) function1Callback;
        this.sheetState = sheetState;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BookListVisibilityCollector(this.onVisibilityChanged, this.sheetState, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a CoroutineScope or the cast throws ClassCastException, even
        // though create does not use it.
        return ((BookListVisibilityCollector) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown before the sheet state is read.
        ResultKt.throwOnFailure(obj);
        // Compares by reference against the enum constant: Hidden gives true and any other value
        // false. The value is read once, so later changes are not reported by this run.
        Boolean hidden = this.sheetState.c.h.getValue() == v1_2.Hidden;
        onVisibilityChanged.invoke(hidden);
        return Unit.INSTANCE;
    }
}
