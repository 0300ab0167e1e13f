/*
 * Holds four static ImageVector slots plus a singleton INSTANCE; nothing in this class assigns the
 * slots, so they start null.
 */
package app.icons;

import a1.ImageVector;

public final class CommonIcons {

    public static final CommonIcons INSTANCE = new CommonIcons();

    public static ImageVector primaryIcon;
    public static ImageVector secondaryIcon;
    public static ImageVector tertiaryIcon;
    public static ImageVector quaternaryIcon;
}
