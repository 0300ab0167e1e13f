/*
 * Declares an asynchronous access check and the three result kinds it can produce: anonymous,
 * regular and premium access. checkAccess takes a user id, two flags and a continuation, and
 * returns Object, so a caller may get either an AccessState or a coroutine suspension marker. Each
 * AccessState subclass is an immutable value whose equals, hashCode and toString are built only
 * from its fields, so two states holding the same values compare equal.
 */
package app.ai.access;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface AccessRepository {
    /**
     * The return type is Object rather than AccessState because a suspending call can hand back
     * the suspension marker instead of a finished result.
     */
    Object checkAccess(String userId, boolean isAnonymous, boolean isPremium, ContinuationImpl continuation);

    /**
     * Outcome type for checkAccess; the subclasses below carry an availability flag, and the
     * premium one also carries a limit.
     */
    abstract class AccessState {

        public static final class AnonymousAccess extends AccessState {
            public final boolean isAvailable;

            public AnonymousAccess(boolean isAvailable) {
                this.isAvailable = isAvailable;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                // instanceof is false for null, so equals(null) returns false without a separate
                // null check.
                if (!(o instanceof AccessState.AnonymousAccess)) {
                    return false;
                }
                AccessState.AnonymousAccess other = (AccessState.AnonymousAccess) o;
                return isAvailable == other.isAvailable;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(isAvailable);
            }

            @Override
            public final String toString() {
                return "AnonymousAccess(isAvailable=" + isAvailable + ")";
            }
        }

        public static final class PremiumAccess extends AccessState {
            public final boolean isAvailable;
            /**
             * The limit is stored as given, with no range check, so zero or negative values are
             * kept.
             */
            public final int limit;

            // Premium access is always marked available; the flag argument is ignored
            public PremiumAccess(boolean isAvailable, int limit) {
                this.isAvailable = true;
                this.limit = limit;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof AccessState.PremiumAccess)) {
                    return false;
                }
                AccessState.PremiumAccess other = (AccessState.PremiumAccess) o;
                // The constructor sets isAvailable to true for every PremiumAccess, so this test
                // never fails between two premium states, and equality depends on limit alone:
                // PremiumAccess(false, 5) equals PremiumAccess(true, 5).
                if (isAvailable != other.isAvailable) {
                    return false;
                }
                return limit == other.limit;
            }

            @Override
            public final int hashCode() {
                // Worked example for limit 5: Boolean.hashCode(true) is 1231, and 1231 * 31 + 5 =
                // 38166.
                int hash = Boolean.hashCode(isAvailable) * 31;
                return Integer.hashCode(limit) + hash;
            }

            @Override
            public final String toString() {
                return "PremiumAccess(isAvailable=" + isAvailable + ", limit=" + limit + ")";
            }
        }

        public static final class RegularAccess extends AccessState {
            public final boolean isAvailable;

            public RegularAccess(boolean isAvailable) {
                this.isAvailable = isAvailable;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof AccessState.RegularAccess)) {
                    return false;
                }
                AccessState.RegularAccess other = (AccessState.RegularAccess) o;
                return isAvailable == other.isAvailable;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(isAvailable);
            }

            @Override
            public final String toString() {
                return "RegularAccess(isAvailable=" + isAvailable + ")";
            }
        }
    }
}
