/*
 * Click handler that switches on kind. Kind 0 sets a boolean state to false and returns Unit. Kind
 * 1 hands the target fragment to FragmentSharedStateVMKt.b and returns its result. Any other kind
 * navigates up from tasks in a topic. The single target is cast to a different type for each kind.
 */
package app.subscription;

import androidx.fragment.app.Fragment;
import app.compose.MutableState;
import kotlin.Unit;
import app.functions.ClickHandler;
import org.koin.androidx.viewmodel.ext.android.FragmentSharedStateVMKt;
import ru.lorvolor.gdz_ru.navigation.IGdzNavController;
import ru.lorvolor.gdz_ru.navigation.graph.TopNavigationGraphKt;

public final class NavigationResetTask implements ClickHandler {
    public final int kind;
    public final Object target;

    public NavigationResetTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                return FragmentSharedStateVMKt.b((Fragment) this.target);
            default:
                return TopNavigationGraphKt.onUpFromTasksInTopic((IGdzNavController) this.target);
        }
    }
}
