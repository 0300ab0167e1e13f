/*
 * Creates a new AccessibilityEvent of the given event type on each call.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEvents {
    public static AccessibilityEvent newEvent(int eventType) {
        return new AccessibilityEvent(eventType);
    }
}
