/*
 * Coroutine body run for each UserProfile passed to invoke. create stores the profile on a fresh
 * copy. When run, the copy asks the view model to update its state with a PromptUpdater built from
 * that profile. Because every value gets its own copy, one value never overwrites another's.
 */
package app.ui.screen;

import app.coroutines.ResultUtils;
import kotlin.Unit;
import app.profile.model.UserProfile;
import continuations.CoroutineMetadata;
import continuations.SuspendLambdaBase;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

@CoroutineMetadata(c = "ru.lorvolor.gdz.feature.ai_main.AiMainViewModel$subscribeUserSession$1", f = "AiMainViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubscribeUserSessionCollector extends SuspendLambdaBase implements Function2 {
    // Set only on copies made by create, and read once by invokeSuspend.
    public Object collectedValue;
    public final AssistantViewModel viewModel;

    public SubscribeUserSessionCollector(AssistantViewModel assistantViewModel, Continuation<? super SubscribeUserSessionCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = assistantViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance per call keeps each value separate from the instance that created it.
        SubscribeUserSessionCollector copy = new SubscribeUserSessionCollector(viewModel, (Continuation) completion);
        copy.collectedValue = value;
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit as the resumed result; the body has no suspension point,
        // so it finishes within this call.
        return ((SubscribeUserSessionCollector) (Object) create((UserProfile) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        UserProfile userProfile = (UserProfile) this.collectedValue;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultUtils.checkResult($result);

        // PromptUpdater receives the profile and 0; the view model applies it through updateState.
        viewModel.updateState(new PromptUpdater(userProfile, 0));

        return Unit.INSTANCE;
    }
}
