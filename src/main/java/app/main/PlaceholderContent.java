/*
 * Renders rootContent through d_2.a when the change flags call for composing, and skips otherwise;
 * ContentLambdas stores it as koinContent, so it sits between KoinContext and the app root.
 */
package app.main;

import A0.j_2;
import F6.E_2;
import U6.p_2;
import y9.d_2;

public final class PlaceholderContent implements p_2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        j_2 $this$invoke = (j_2) p1;
        Integer num = (Integer) p2;
        if ($this$invoke.B(num.intValue() & 1, (num.intValue() & 3) != 2)) {
            d_2.a(ContentLambdas.rootContent, $this$invoke, 6);
        } else {
            $this$invoke.x();
        }
        return E_2.INSTANCE;
    }
}
