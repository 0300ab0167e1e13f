/*
 * Joins items into one JSON array text by concatenating each item's own toJson output; the items
 * are neither escaped nor validated here.
 */
package ru.lanvirio.metrics.room;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ParamsJsonKt {

    @NotNull
    public static final String toJson(@NotNull List<JsonItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        StringBuilder builder = (new StringBuilder()).append("[");
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            JsonItem it = (JsonItem) iterator.next();
            builder.append(it.toJson() + ",\n");
        }

        // Drop the trailing separator
        if (!items.isEmpty()) {
            // Removes the last item's comma and newline pair, so items a and b give "[a,\nb]"; an
            // empty list skips this step and yields "[]".
            builder.replace(builder.length() - 2, builder.length(), "");
        }
        String json = builder.append("]").toString();
        Intrinsics.checkNotNullExpressionValue(json, "StringBuilder().apply {\n\u2026end(\"]\")\n    }.toString()");
        return json;
    }
}
