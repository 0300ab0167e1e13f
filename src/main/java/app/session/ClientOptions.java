/*
 * Options type for an f4 API that overrides both equals and hashCode.
 */
package app.session;

public final class ClientOptions implements f4.Api.ApiOptions {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
