/*
 * Dispatches runnables onto one executor built in the constructor from two pool sizes, an idle
 * time and a scheduler name. Both dispatch methods hand the block to that executor. If it throws
 * RejectedExecutionException, they pass the block to h0.e instead. fCJqlc(int) wraps this instance
 * in a FenriTix_2 with a positive parallelism level.
 */
package kotlinx.coroutines.n2;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import kotlinx.coroutines.h0;
import kotlinx.coroutines.v;
import kotlinx.coroutines.z0;

public class QdsyY6_2 extends z0 {
    private final int asmCFr;
    /**
     * Created once by g() in the constructor and exposed through f(), so every dispatch from this
     * instance goes to the same executor.
     */
    private kotlinx.coroutines.n2.fCJqlc FenriTix;
    private final long b;
    private final int a;
    private final String c_4;

    public QdsyY6_2(int i, int i2, long j, String str) {
        c.u.QdsyY6.c_2.Dk4vCb(str, "schedulerName");
        this.asmCFr = i;
        this.a = i2;
        this.b = j;
        this.c_4 = str;
        this.FenriTix = g();
    }

    /**
     * Bit 0 of i3 selects the default for i, bit 1 for i2 and bit 2 for the name. For example, i3
     * = 5 keeps the given i2 and uses f_2.Dk4vCb and "DefaultDispatcher".
     */
    public /* synthetic */ QdsyY6_2(int i, int i2, String str, int i3, c.u.QdsyY6.asmCFr_2 marker) {
        this((i3 & 1) != 0 ? f_2.Dk4vCb : i, (i3 & 2) != 0 ? f_2.jGPMcz : i2, (i3 & 4) != 0 ? "DefaultDispatcher" : str);
    }

    /**
     * The idle time is not a parameter here and always comes from f_2.QdsyY6.
     */
    public QdsyY6_2(int i, int i2, String str) {
        this(i, i2, f_2.QdsyY6, str);
    }

    private final kotlinx.coroutines.n2.fCJqlc g() {
        return new kotlinx.coroutines.n2.fCJqlc(this.asmCFr, this.a, this.b, this.c_4);
    }

    @Override
    public Executor f() {
        return this.FenriTix;
    }

    /**
     * Levels of zero or below throw. For example, 0 gives "Expected positive parallelism level,
     * but have 0".
     */
    public final v fCJqlc(int i) {
        if (i > 0) {
            return new FenriTix_2(this, i, e_2.PROBABLY_BLOCKING);
        }
        throw new IllegalArgumentException(("Expected positive parallelism level, but have " + i).toString());
    }

    @Override
    public void fCJqlc(c.r.asmCFr_2 context, Runnable runnable) {
        c.u.QdsyY6.c_2.Dk4vCb(context, "context");
        c.u.QdsyY6.c_2.Dk4vCb(runnable, "block");
        try {
            // The context is only used when the executor rejects the block, in which case both
            // context and block go to h0.e.
            kotlinx.coroutines.n2.fCJqlc.fCJqlc(this.FenriTix, runnable, null, false, 6, null);
        } catch (RejectedExecutionException unused) {
            h0.e.fCJqlc(context, runnable);
        }
    }

    /**
     * Passes the task context and flag z through to the executor. On rejection, the executor
     * builds a task from block and context, and that task is handed to h0.e.
     */
    public final void fCJqlc(Runnable runnable, c_2 context, boolean z) {
        c.u.QdsyY6.c_2.Dk4vCb(runnable, "block");
        c.u.QdsyY6.c_2.Dk4vCb(context, "context");
        try {
            this.FenriTix.fCJqlc(runnable, context, z);
        } catch (RejectedExecutionException unused) {
            h0.e.Dk4vCb(this.FenriTix.fCJqlc(runnable, context));
        }
    }
}
