/*
 * Coroutine body run for each user session value. It copies itself with the session attached, then
 * posts one update to the view model. A present profile gets an account-settings update, and a
 * null profile gets a DeleteFlagStateFn built from the view model. It never suspends and finishes
 * with Unit.
 */
package app.tariff;

import app.auth.ui.AccountSettingsUpdateFn;
import app.auth.ui.DeleteFlagStateFn;
import app.coroutines.ResultUtils;
import kotlin.Unit;
import app.profile.model.UserProfile;
import continuation.CoroutineMetadata;
import continuation.SuspendLambdaBase;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

/** @name ProfileSessionSubscriber */
@CoroutineMetadata(c = "ru.lorvolor.gdz.feature.profile.ProfileViewModel$subscribeUserSession$1", f = "ProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProfileSessionSubscriber extends SuspendLambdaBase implements Function2 {
    // Set only on copies made by create; an instance built by the constructor leaves it null.
    public Object session;
    public final ProfileViewModel viewModel;

    public ProfileSessionSubscriber(ProfileViewModel viewModel, Continuation<? super ProfileSessionSubscriber> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object session, Continuation<?> continuation) {
        // A new instance is made per call, so each session value has its own state object instead
        // of overwriting this one.
        ProfileSessionSubscriber profileSessionSubscriber = new ProfileSessionSubscriber(this.viewModel, (Continuation) continuation);
        profileSessionSubscriber.session = session;
        return (Continuation) profileSessionSubscriber;
    }

    @Override
    public Object invoke(Object sessionArg, Object continuationArg) {
        return ((ProfileSessionSubscriber) (Object) create((UserProfile) sessionArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UserProfile userProfile = (UserProfile) this.session;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any update is posted.
        ResultUtils.throwOnFailure(result);
        ProfileViewModel profileViewModel = this.viewModel;
        if (userProfile != null) {
            profileViewModel.postUpdate(new AccountSettingsUpdateFn(userProfile, 1));
        } else {
            profileViewModel.postUpdate(new DeleteFlagStateFn(profileViewModel));
        }
        return Unit.INSTANCE;
    }
}
