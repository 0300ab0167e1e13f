/*
 * Shared sentinel values for select: distinct Symbol objects marking the registered, completed and
 * cancelled states, the absence of a result and a clause parameter. It also holds a result
 * processor that ignores its inputs.
 */
package coroutines.select;

import coroutines.internal.Symbol;

import functions.Function3;

public final class SelectConstants {
    public static final Symbol STATE_REG = new Symbol("STATE_REG");
    public static final Symbol STATE_COMPLETED = new Symbol("STATE_COMPLETED");
    public static final Symbol STATE_CANCELLED = new Symbol("STATE_CANCELLED");
    public static final Symbol NO_RESULT = new Symbol("NO_RESULT");
    public static final Symbol PARAM_CLAUSE_0 = new Symbol("PARAM_CLAUSE_0");
    /**
     * There is a single shared instance, so every clause that needs no real result processing can
     * reuse one object.
     */
    public static final NullProcessor NULL_PROCESSOR = NullProcessor.INSTANCE;

    public static final class NullProcessor implements Function3<Object, Object, Object, Object> {
        public static final NullProcessor INSTANCE = new NullProcessor();

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            // Returns null for any arguments.
            return null;
        }
    }
}
