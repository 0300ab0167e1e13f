/*
 * Provides a single shared EmptyHolder instance through the INSTANCE field.
 */
package app.viewmodel.scope;

public final class EmptyHolder {
   public static final EmptyHolder INSTANCE = new EmptyHolder();
}
