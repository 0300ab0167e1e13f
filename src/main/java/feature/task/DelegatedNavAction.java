/*
 * Zero-argument callback whose behavior is picked by variant when invoke runs. Variant 0 passes
 * the FavouritesChangedAction singleton to the target handler and returns Unit. Any other variant
 * returns the result of onUpFromProfile.
 */
package feature.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ru.lorvolor.gdz_ru.navigation.IGdzNavController;
import ru.lorvolor.gdz_ru.navigation.graph.TopNavigationGraphKt;

public final class DelegatedNavAction implements Function0 {
  // 0: target is an action handler; otherwise target is the navigation controller
  public final int variant;
  public final Object target;

  public DelegatedNavAction(Object target, int variant) {
    this.variant = variant;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0:
        ((Function1) this.target).invoke(TaskViewAction.FavouritesChangedAction.INSTANCE);
        return Unit.INSTANCE;
      default:
        // A target whose type does not fit its variant fails with ClassCastException only when
        // invoke runs.
        return TopNavigationGraphKt.onUpFromProfile((IGdzNavController) this.target);
    }
  }
}
