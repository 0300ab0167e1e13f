/*
 * Root app body: when the change flags call for composing, it remembers a GdzNavController and
 * passes W0_2.a a composable that renders SharedTransitionContent with that controller; otherwise
 * x() skips the group.
 */
package app.main;

import A0.j_2;
import F6.E_2;
import I0.c_2;
import U6.p_2;
import b0.W0_2;
import ru.lorvolor.gdz_ru.navigation.GdzNavController;
import ru.lorvolor.gdz_ru.navigation.GdzNavControllerKt;

public final class GdzAppContent implements p_2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        j_2 $this$invoke = (j_2) p1;
        Integer num = (Integer) p2;
        // B decides from the change flags whether to compose; for example, num 2 gives arguments 0
        // and false, while num 3 gives 1 and true.
        if ($this$invoke.B(num.intValue() & 1, (num.intValue() & 3) != 2)) {
            GdzNavController navController = GdzNavControllerKt.rememberGdzNavController(null, $this$invoke, 0, 1);
            W0_2.a(null, c_2.b(-376084285, new SharedTransitionContent(navController), $this$invoke), $this$invoke, 48);
        } else {
            $this$invoke.x();
        }
        return E_2.INSTANCE;
    }
}
