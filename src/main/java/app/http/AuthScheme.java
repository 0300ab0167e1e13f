/*
 * Authorization schemes as a closed set of singleton cases; only bearer is defined.
 */
package app.http;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AuthScheme {

    public static final class BearerAuth extends AuthScheme {
        public static final BearerAuth INSTANCE = new BearerAuth();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BearerAuth)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash agrees with equals, which treats every BearerAuth as equal.
            return 627381468;
        }

        @Override
        @NotNull
        public final String toString() {
            // Returns the scheme name only, not a header value with a token.
            return "Bearer";
        }
    }
}
