/*
 * Two purchase outcome events, each a singleton with value-like equality. Any instance of a
 * subclass equals any other instance of the same subclass. hashCode returns a per-class constant,
 * and toString gives the class name.
 */
package ru.lorvolor.gdz_ru.core;

public abstract class PremiumEvent {

    public static final class OnErrorPremiumPurchased extends PremiumEvent {
        public static final PremiumEvent.OnErrorPremiumPurchased INSTANCE = new PremiumEvent.OnErrorPremiumPurchased();

        /**
         * Equality is by type, so an instance built outside INSTANCE still matches it; the
         * constant hashCode below keeps equal objects hashing alike, as hash maps require.
         */
        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof OnErrorPremiumPurchased);
        }

        @Override
        public final int hashCode() {
            return 1502719304;
        }

        @Override
        public final String toString() {
            return "OnErrorPremiumPurchased";
        }
    }

    public static final class OnPremiumWasPurchased extends PremiumEvent {
        public static final PremiumEvent.OnPremiumWasPurchased INSTANCE = new PremiumEvent.OnPremiumWasPurchased();

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof OnPremiumWasPurchased);
        }

        @Override
        public final int hashCode() {
            return 1591575493;
        }

        @Override
        public final String toString() {
            return "OnPremiumWasPurchased";
        }
    }
}
