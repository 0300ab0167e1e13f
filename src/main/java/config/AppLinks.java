/*
 * Stateless value type in which every instance equals every other. Its constant hash code is
 * consistent with that equality, and toString returns fixed text naming four link settings.
 */
package config;

public final class AppLinks {
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof AppLinks;
    }

    @Override
    public final int hashCode() {
        return -727179218;
    }

    @Override
    public final String toString() {
        return "AppLinks(ofertaUrl=https://studyhelper.example/apps/oferta.html, privacyUrl=https://studyhelper.example/apps/privacy.html, agreementUrl=https://studyhelper.example/apps/agreement.html, webUrl=https://studyhelper.example)";
    }
}
