/*
 * Starts a new PathBuilder at a given point and validates Long values as non-negative.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;

import paths.PathBuilder;

public final class PointFactory implements ValueValidator {
    public static PathBuilder createPoint(float x, float y) {
        PathBuilder builder = new PathBuilder();
        // The returned builder already has (x, y) as its current point, so later drawing calls
        // start from there.
        builder.moveTo(x, y);
        return builder;
    }

    @Override
    public boolean isValid(Object obj) {
        return (Long) obj >= 0L;
    }
}
