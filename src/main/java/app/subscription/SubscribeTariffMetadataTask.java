/*
 * Suspend lambda run with each tariff value. create binds the incoming tariff to a fresh instance,
 * and invokeSuspend uses it to update the view model's state through a DaysLeftTextMapper. It
 * never suspends, so each run completes in one step and returns Unit.
 */
package app.subscription;

import app.coroutines.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.tariff.Tariff;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "ru.lorvolor.gdz.features.subscription.SubscriptionViewModel$subscribeTariffMetadata$1", f = "SubscriptionViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubscribeTariffMetadataTask extends SuspendLambda implements Function2 {
    public Object latestTariff;
    public final SubscriptionViewModel viewModel;

    public SubscribeTariffMetadataTask(SubscriptionViewModel subscriptionViewModel, Continuation<? super SubscribeTariffMetadataTask> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SubscribeTariffMetadataTask subscribeTariffMetadataTask = new SubscribeTariffMetadataTask(this.viewModel, (Continuation) continuation);
        // Each call gets its own instance, so runs for different tariffs never share the
        // latestTariff field.
        subscribeTariffMetadataTask.latestTariff = value;
        return (Continuation<Unit>) (Continuation) subscribeTariffMetadataTask;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // invoke builds the bound instance and runs it at once, with Unit as the resume value.
        return ((SubscribeTariffMetadataTask) (Object) create((Tariff) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Tariff tariff = (Tariff) this.latestTariff;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value stops the run here, before the state is touched.
        ResultUtils.throwOnFailure(result);
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        // The mapper takes this tariff for the button fields and the auto-renew flag. The
        // days-left text is computed from the repository's tariff instead.
        subscriptionViewModel.updateState(new DaysLeftTextMapper(tariff, subscriptionViewModel));
        return Unit.INSTANCE;
    }
}
