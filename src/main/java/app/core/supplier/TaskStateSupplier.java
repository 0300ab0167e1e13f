/*
 * Supplies one of two values, chosen by the variant fixed at construction: `Unit`, or a list
 * serializer for strings.
 */
package app.core.supplier;

import kotlin.Unit;

import functions.ClickHandler;

import serialization.ListSerializer;
import serialization.StringSerializer;

public final class TaskStateSupplier implements ClickHandler {
    public final int variant;

    public TaskStateSupplier(int variant) {
        this.variant = variant;
    }

        @Override
        public final Object invoke(){
            // Only 0 picks `Unit`. Any other value, such as 1 or -1, builds a new `ListSerializer`
            // over `StringSerializer.INSTANCE` on every call.
            switch (variant) {
                case 0:
                    return Unit.INSTANCE;
                default:
                    return new ListSerializer<>(StringSerializer.INSTANCE);
            }
        }
    }
