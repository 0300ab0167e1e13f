/*
 * Describes something by a name and the Settings attached to it.
 */
package app.descriptor;

import settings.Settings;

public interface Descriptor {
    Settings getSettings();

    String getName();
}
