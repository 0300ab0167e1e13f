/*
 * Mutable holder with public fields. Before assignment, the booleans start false and the
 * references start null.
 */
package json;

import A0.v1_2;

public final class Settings {
    public boolean enabled;

    public boolean debug;

    public boolean strict;

    public String title;

    public String subtitle;

    public a_2 mode;

    public boolean visible;

    public v1_2 theme;
}
