/*
 * Supplier with two behaviours selected by kind, with first and second holding the inputs for that
 * behaviour. Kind 0 passes GlobalScope, the given context, a new WriteContentBlock for the
 * outgoing content and the value 2 to w_2.e, then returns field a of the result. Any other kind
 * passes a SingleInstanceFactory and a ResolutionContext to SingleInstanceFactory.a.
 */
package app.network;

import content.OutgoingContent;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.GlobalScope;

import functions.ClickHandler;

import io.ktor.utils.io.w_2;

import org.koin.core.instance.ResolutionContext;
import org.koin.core.instance.SingleInstanceFactory;

public final class ProvidingSupplier implements ClickHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second are untyped; the types they must have depend on kind, and a mismatch only
     * shows up as a ClassCastException when invoke runs.
     */
    public ProvidingSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final CoroutineContext context = (CoroutineContext)this.first;
                final OutgoingContent content = (OutgoingContent)this.second;
                return w_2.e(GlobalScope.INSTANCE, context, new WriteContentBlock(content, null), 2).a;
            }
            default: {
                return SingleInstanceFactory.a((SingleInstanceFactory)this.first, (ResolutionContext)this.second);
            }
        }
    }
}
