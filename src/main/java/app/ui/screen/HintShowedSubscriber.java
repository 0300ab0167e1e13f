/*
 * Coroutine body reacting to a hint-showed boolean: invoke makes a new instance through create
 * carrying that boolean, then runs invokeSuspend at once. The body resets the view model's
 * StorageApi when the hint was shown and the storage is not ready, and it never returns the
 * suspended marker, so each call completes immediately.
 */
package app.ui.screen;

import kotlin.coroutines.Continuation;
import platform.StorageApi;

@L6.e_2(c = "ru.lorvolor.gdz.feature.ai_main.AiMainViewModel$subscribeHintShowed$2", f = "AiMainViewModel.kt", l = {}, m = "invokeSuspend")
public final class HintShowedSubscriber extends L6.i_2 implements U6.p_2 {

    public boolean hintShowed;
    public final AssistantViewModel viewModel;

    public HintShowedSubscriber(AssistantViewModel assistantViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = assistantViewModel;
    }

    @Override
    public final Continuation<F6.E_2> create(Object obj, Continuation<?> continuation) {
        // Each call gets a fresh instance, so hintShowed belongs to that one run only.
        HintShowedSubscriber subscriber = new HintShowedSubscriber(this.viewModel, (Continuation) continuation);
        subscriber.hintShowed = ((Boolean) obj).booleanValue();
        return (Continuation<F6.E_2>) (Continuation) subscriber;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean showed = (Boolean) obj;
        showed.booleanValue();
        return ((HintShowedSubscriber) (Object) create(showed, (Continuation) obj2)).invokeSuspend(F6.E_2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StorageApi aiMainSystem = this.viewModel.system;
        boolean showed = this.hintShowed;
        K6.a_2 suspended = K6.a_2.COROUTINE_SUSPENDED;
        // F6.q_2.b is applied to the incoming result before any work is done.
        F6.q_2.b(obj);
        // Reset happens only for showed true and isReady false; showed false, or showed true with
        // ready storage, leaves storage untouched.
        if (showed && !aiMainSystem.isReady()) {
            aiMainSystem.reset();
        }
        return F6.E_2.INSTANCE;
    }
}
