/*
 * Singleton with no members; its one INSTANCE carries no state.
 */
package app.support.icons;

public final class ResourceScope {
    public static final ResourceScope INSTANCE = new ResourceScope();
}
