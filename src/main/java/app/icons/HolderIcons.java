/*
 * Holds three static ImageVector slots and a singleton INSTANCE; all start null.
 */
package app.icons;

import a1.ImageVector;

public final class HolderIcons {

    public static final HolderIcons INSTANCE = new HolderIcons();

    public static ImageVector iconSlotA;
    public static ImageVector iconSlotB;
    public static ImageVector iconSlotC;
}
