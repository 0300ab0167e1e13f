/*
 * Holds the suspended state of a checkAccess call so that it can be resumed. The resumed value,
 * both flags and the step label are kept in fields, and resuming sends control back into the
 * repository's checkAccess with this object as the continuation.
 */
package app.ai.access;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "ru.lorvolor.gdz.core.domain.ai.repository.DefaultLimitRepository",
        f = "DefaultLimitRepository.kt",
        l = 14,
        m = "checkAccess"
)
public final class CheckAccessContinuation extends ContinuationImpl {
    public Object result;
    public boolean isAnonymous;
    public boolean isPremium;
    public int label;
    public final DefaultLimitRepository repository;

    public CheckAccessContinuation(DefaultLimitRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object checkAccessResult) {
        this.result = checkAccessResult;
        // Sets the top bit of label, which under the Kotlin coroutine convention tells the
        // suspending method that this existing frame is being resumed; OR-ing keeps the step
        // number in the lower bits.
        this.label |= Integer.MIN_VALUE;
        final Object access = this.repository.checkAccess(null, false, false, this);
        return access;
    }
}
