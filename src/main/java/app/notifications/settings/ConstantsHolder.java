/*
 * Keeps one shared instance and one static default built from fixed constructor arguments, among
 * them a NotificationsWarningContent created with 0.
 */
package app.notifications.settings;

public final class ConstantsHolder {
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();

    public static final I0.b_2 defaultConfig = new I0.b_2(-299645830, false, new NotificationsWarningContent(0));
}
