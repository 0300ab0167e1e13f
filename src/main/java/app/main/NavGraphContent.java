/*
 * Builds the navigation host: when composing, it takes the controller's nav host controller,
 * starts at Endpoint.RootScreen, and passes S_2.b a NavHostContent builder cached in the
 * composer's current slot.
 */
package app.main;

import A0.j_2;
import F2.c0_2;
import F6.E_2;
import G2.S_2;
import U6.l_2;
import U6.p_2;
import ru.lorvolor.gdz_ru.navigation.Endpoint;
import ru.lorvolor.gdz_ru.navigation.GdzNavController;

public final class NavGraphContent implements p_2 {
    public final GdzNavController controller;

    public NavGraphContent(GdzNavController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        j_2 $this$invoke = (j_2) p1;
        Integer num = (Integer) p2;
        if (!$this$invoke.B(num.intValue() & 1, (num.intValue() & 3) != 2)) {
            $this$invoke.x();
        } else {
            GdzNavController $dirty = controller;
            c0_2 navHostController = $dirty.getNavController();
            Endpoint.RootScreen rootScreen = Endpoint.RootScreen.INSTANCE;
            boolean invalid$iv = $this$invoke.J($dirty);
            Object it$iv = $this$invoke.f();
            // The builder is rebuilt only when the controller changed or the slot is still empty
            // (j_2.a_2.a); D stores it so later recompositions reuse the same instance instead of
            // allocating one.
            if (invalid$iv || it$iv == j_2.a_2.a) {
                Object it$iv2 = new NavHostContent($dirty);
                $this$invoke.D(it$iv2);
                it$iv = it$iv2;
            }
            S_2.b(navHostController, rootScreen, null, null, null, null, null, null, null, (l_2) it$iv, $this$invoke, Endpoint.RootScreen.$stable << 3);
        }
        return E_2.INSTANCE;
    }
}
