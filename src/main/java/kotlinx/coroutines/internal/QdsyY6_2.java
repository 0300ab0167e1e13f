/*
 * Offers two concurrency helpers: a set that compares elements by identity, and a switch that
 * turns on remove-on-cancel for scheduled thread pools. The reflective method lookup runs once in
 * the static block. When that lookup throws, the cached method stays null and the switch reports
 * false.
 */
package kotlinx.coroutines.internal;

import c.u.QdsyY6.c_2;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class QdsyY6_2 {
    /**
     * Holds ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) when the lookup
     * succeeded, or null otherwise.
     */
    private static final Method fCJqlc;

    static {
        Method method = null;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
        } catch (Throwable unused) {
        }
        fCJqlc = method;
    }

    /**
     * Elements are matched with == rather than equals, so two equal but distinct objects are both
     * kept. i only sizes the backing map.
     */
    public static final <E> Set<E> fCJqlc(int i) {
        Set<E> newSetFromMap = Collections.newSetFromMap(new IdentityHashMap<E, Boolean>(i));
        c_2.fCJqlc(newSetFromMap, "Collections.newSetFromMa…ityHashMap(expectedSize))");
        return newSetFromMap;
    }

    /**
     * Returns false when the executor is not a ScheduledExecutorService or the method was not
     * found, and true after the policy is set.
     */
    public static final boolean fCJqlc(Executor executor) {
        c_2.Dk4vCb(executor, "executor");
        try {
            // Turning a non-scheduled executor into null lets the single null check below cover
            // both reasons to return false.
            if (!(executor instanceof ScheduledExecutorService)) {
                executor = null;
            }
            ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) executor;
            if (scheduledExecutorService == null || fCJqlc == null) {
                return false;
            }
            fCJqlc.invoke(scheduledExecutorService, Boolean.TRUE);
            return true;
        } catch (Throwable unused) {
            return true;
        }
    }
}
