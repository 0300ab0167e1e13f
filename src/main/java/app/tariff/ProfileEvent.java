/*
 * Defines ProfileEvent subtypes: two events with shared instances, a result event whose text
 * always reports false, and a plain subclass. For the first three, equality depends only on type,
 * so any two instances of the same one compare equal; Other keeps identity equality.
 */
package app.tariff;

/** @name ProfileEvent
 *  @brief UI events for the profile screen. */
public abstract class ProfileEvent {

    /** @name StartAuthorization */
    public static final class StartAuthorization extends ProfileEvent {
        /**
         * Shared instance. Because equals accepts any StartAuthorization, a separately created one
         * still compares equal.
         */
        public static final StartAuthorization INSTANCE = new StartAuthorization();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StartAuthorization)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps the hash consistent with type-only equality.
            return -211885545;
        }

        @Override
        public final String toString() {
            return "StartAuthorization";
        }
    }

    /** @name AuthorizationResult */
    public static final class AuthorizationResult extends ProfileEvent {
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AuthorizationResult)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode(false) is 1237, so every instance hashes alike, matching equals,
            // which ignores identity.
            return Boolean.hashCode(false);
        }

        @Override
        public final String toString() {
            return "AuthorizationResult(result=false)";
        }
    }

    /** @name Other */
    public static final class Other extends ProfileEvent {}

    /** @name LogOut */
    public static final class LogOut extends ProfileEvent {
        /**
         * LogOut follows the same pattern: a shared instance, type-only equality and a fixed hash.
         */
        public static final LogOut INSTANCE = new LogOut();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LogOut)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1595026358;
        }

        @Override
        public final String toString() {
            return "LogOut";
        }
    }
}
