/*
 * Click handler whose action depends on kind. Kind 0 clears a boolean flag and sends a
 * cancel-subscription event through a callback. Any other kind navigates to the agreement screen.
 * The two Object fields change meaning with kind, so a caller must pair each kind with the
 * matching types, or the casts throw ClassCastException.
 */
package app.subscription;

import app.compose.MutableState;
import kotlin.Unit;
import app.functions.ClickHandler;
import app.functions.Function1Callback;
import app.navigation.NavBackStackEntry;
import ru.lorvolor.gdz_ru.navigation.IGdzNavController;
import ru.lorvolor.gdz_ru.navigation.graph.TopNavigationGraphKt;

public final class IllustrationAction implements ClickHandler {
    public final int kind;
    public final Object navController;
    public final Object flagState;

    public IllustrationAction(int kind, Object navController, Object flagState) {
        this.kind = kind;
        this.navController = navController;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = (MutableState) this.flagState;
                // The flag is cleared before the event is sent. The event also carries a
                // NavigationResetTask of kind 0 that clears the same flag whenever that task is
                // invoked.
                mutableState.setValue(Boolean.FALSE);
                Function1Callback function1Callback = (Function1Callback) this.navController;
                SubscriptionEvent.CancelSubscription cancelSubscription = new SubscriptionEvent.CancelSubscription(new NavigationResetTask(mutableState, 0));
                function1Callback.invoke(cancelSubscription);
                return Unit.INSTANCE;
            default:
                return TopNavigationGraphKt.navigateToAgreement((IGdzNavController) this.navController, (NavBackStackEntry) this.flagState);
        }
    }
}
