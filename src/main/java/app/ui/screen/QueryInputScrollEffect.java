/*
 * Coroutine body that compares an index against the previously seen one and toggles a visibility
 * flag: a larger index than last time turns it on, a smaller one turns it off, and every actual
 * change is also reported to onVisibilityChanged. After each run the new index is written to
 * lastIndex, so the next run compares against it. invoke builds a fresh instance with create and
 * runs it at once without suspending.
 */
package app.ui.screen;

import kotlin.coroutines.Continuation;

@L6.e_2(c = "ru.lorvolor.gdz.feature.ai_main.AiMainScreenKt$QueryInput$3$1", f = "AiMainScreen.kt", l = {}, m = "invokeSuspend")
public final class QueryInputScrollEffect extends L6.i_2 implements U6.p_2 {

    public final int index;
    public final U6.l_2 onVisibilityChanged;
    public final A0.n0_2 lastIndex;
    public final A0.p0_2 visible;

    public QueryInputScrollEffect(int i, U6.l_2 function1, A0.n0_2 lastIndex, A0.p0_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.index = i;
        this.onVisibilityChanged = function1;
        this.lastIndex = lastIndex;
        this.visible = mutableState;
    }

    @Override
    public final Continuation<F6.E_2> create(Object obj, Continuation<?> continuation) {
        A0.n0_2 lastIndex = this.lastIndex;
        A0.p0_2 mutableState = this.visible;
        return (Continuation<F6.E_2>) (Continuation) new QueryInputScrollEffect(this.index, this.onVisibilityChanged, lastIndex, mutableState, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueryInputScrollEffect) (Object) create((job.support.G_2) obj, (Continuation) obj2)).invokeSuspend(F6.E_2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        K6.a_2 suspended = K6.a_2.COROUTINE_SUSPENDED;
        F6.q_2.b(obj);
        j0.M_2 spacer = ProfileScreenKt.DefaultSpacer;
        A0.n0_2 lastIndex = this.lastIndex;
        int previous = lastIndex.j();
        U6.l_2 displayed = this.onVisibilityChanged;
        A0.p0_2 isVisible = this.visible;
        int indexNew = this.index;
        // Example: last 3 and index 5 shows the flag if hidden; last 5 and index 3 hides it if
        // shown; an equal index changes nothing.
        if (indexNew > previous) {
            // Already visible means no write and no callback, so a run of increasing indexes
            // reports true only once.
            if (((Boolean) isVisible.getValue()).booleanValue()) {
            } else {
                Boolean bool = Boolean.TRUE;
                isVisible.setValue(bool);
                displayed.invoke(bool);
            }
        } else if (indexNew < lastIndex.j() && ((Boolean) isVisible.getValue()).booleanValue()) {
            Boolean bool = Boolean.FALSE;
            isVisible.setValue(bool);
            displayed.invoke(bool);
        }
        // Stored on every path, including an equal index, so lastIndex always holds the latest
        // index after a run.
        lastIndex.i(indexNew);
        return F6.E_2.INSTANCE;
    }
}
