/*
 * Click handler that switches on kind. Kind 0 sets a boolean state to true. Kind 1 passes the
 * target activity to ComponentActivityExtKt.a. Any other kind navigates up from notifications. The
 * target must have the type that its kind casts to.
 */
package app.subscription;

import app.activity.AppActivity;
import app.compose.MutableState;
import kotlin.Unit;
import app.functions.ClickHandler;
import org.koin.androidx.scope.ComponentActivityExtKt;
import ru.lorvolor.gdz_ru.navigation.IGdzNavController;
import ru.lorvolor.gdz_ru.navigation.graph.TopNavigationGraphKt;

public final class NavigationTask implements ClickHandler {
    public final int kind;
    public final Object target;

    public NavigationTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                return ComponentActivityExtKt.a((AppActivity) this.target);
            default:
                return TopNavigationGraphKt.onUpFromNotifications((IGdzNavController) this.target);
        }
    }
}
