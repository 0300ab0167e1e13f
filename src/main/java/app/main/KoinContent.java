/*
 * Wraps koinContent in KoinContext so the composables beneath it can resolve Koin dependencies;
 * like the other content bodies, it composes only when the change-flag check passes and skips with
 * x() otherwise.
 */
package app.main;

import A0.j_2;
import F6.E_2;
import U6.p_2;
import org.koin.compose.KoinApplicationKt;

public final class KoinContent implements p_2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        j_2 $this$invoke = (j_2) p1;
        Integer num = (Integer) p2;
        if ($this$invoke.B(num.intValue() & 1, (num.intValue() & 3) != 2)) {
            KoinApplicationKt.KoinContext(null, ContentLambdas.koinContent, $this$invoke, 48, 1);
        } else {
            $this$invoke.x();
        }
        return E_2.INSTANCE;
    }
}
