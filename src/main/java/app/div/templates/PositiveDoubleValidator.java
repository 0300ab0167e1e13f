/*
 * Reports the event as unsupported with a constant false, and validates that a Double is strictly
 * greater than zero.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;

import events.SupportEvent;

public final class PositiveDoubleValidator implements ValueValidator, SupportEvent {
    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public boolean isValid(Object obj) {
        // The comparison is strict, so 0.0 fails.
        return (Double) obj > 0.0;
    }
}
