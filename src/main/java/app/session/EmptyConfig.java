/*
 * Options type with no fields; DEFAULT is a shared instance built through the int constructor.
 */
package app.session;

import h4.Equality;

import java.util.Arrays;

public final class EmptyConfig implements f4.Api.ApiOptions {

    public static final EmptyConfig DEFAULT = new EmptyConfig(0);

    public EmptyConfig() {
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EmptyConfig)) {
            return false;
        }
        // Each check passes fixed nulls, not instance state, so the result is the same for every
        // pair of distinct EmptyConfig instances.
        return Equality.equal(null, null) &&
                Equality.equal(null, null) &&
                Equality.equal(null, null) &&
                Equality.equal(null, null) &&
                Equality.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The array is a fixed constant, so every instance returns the same hash, which keeps
        // hashCode consistent with equals.
        return Arrays.hashCode(new Object[]{
                Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null
        });
    }

    public EmptyConfig(int i) {
    }
}
