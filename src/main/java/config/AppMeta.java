/*
 * Stateless value type in which all instances are equal, with a constant hash code and a toString
 * that returns fixed app name, version and contact text.
 */
package config;

public final class AppMeta {
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof AppMeta;
    }

    @Override
    public final int hashCode() {
        return -957684152;
    }

    @Override
    public final String toString() {
        return "AppMeta(appName=StudyHelper, appVersion=3.0.1, supportEmail=admin@studyhelper.example)";
    }
}
