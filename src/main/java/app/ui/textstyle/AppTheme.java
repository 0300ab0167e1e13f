/*
 * Exposes one shared AppTheme instance that has no state of its own.
 */
package app.ui.textstyle;

public final class AppTheme {
    public static final AppTheme INSTANCE = new AppTheme();
}
