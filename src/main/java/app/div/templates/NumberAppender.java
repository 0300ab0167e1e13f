/*
 * Bundles path and text helpers with a database read and a check that a Double lies in the closed
 * range 0 to 1. apply runs a fixed query over the transport-context and event tables and passes
 * the resulting cursor, together with a FaqItem, to EventStore.withCursor, whose result is
 * returned.
 */
package app.div.templates;

import android.database.sqlite.SQLiteDatabase;

import com.yandex.div.internal.parser.ValueValidator;

import faq.FaqItem;
import paths.PathBuilder;
import persistence.EventStore;

public final class NumberAppender implements ValueValidator, EventStore.Operation {
    public static void addCurve(PathBuilder builder, float x1, float y1, float x2, float y2) {
        // Segments are added in argument order, first to (x1, y1) and then to (x2, y2), before the
        // path is closed.
        builder.lineTo(x1, y1);
        builder.lineTo(x2, y2);
        builder.close();
    }

    public static void appendAll(
            StringBuilder builder,
            int number1,
            String separator,
            int number2,
            String suffix
    ) {
        // For 3, "x", 4, "px", this appends "3x4px" to whatever the builder already holds.
        builder.append(number1)
                .append(separator)
                .append(number2)
                .append(suffix);
    }

    @Override
    public Object apply(Object sqLiteDatabase) {
        // DISTINCT keeps each transport context to a single row even when many events point to it.
        // The join yields only contexts that have at least one event. No placeholders appear, so
        // the argument array is empty.
        return EventStore.withCursor(((SQLiteDatabase) sqLiteDatabase).rawQuery(
                "SELECT " +
                        "distinct t._id, " +
                        "t.backend_name, " +
                        "t.priority, " +
                        "t.extras " +
                        "FROM transport_contexts AS t, events AS e " +
                        "WHERE e.context_id = t._id",
                new String[0]
        ), new FaqItem());
    }

    @Override
    public boolean isValid(Object obj) {
        double v = (Double) obj;
        // Both ends are inclusive, so 0.0 and 1.0 pass while 1.01 fails.
        return v >= 0.0 && v <= 1.0;
    }
}
