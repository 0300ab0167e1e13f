/*
 * Supplies one of two values, chosen by the variant fixed at construction: `Unit`, or a list
 * serializer for `BookInfo`.
 */
package app.core.supplier;

import kotlin.Unit;

import functions.ClickHandler;

import gdz.responses.BookInfo;

import serialization.ListSerializer;

public final class FlowStateSupplier implements ClickHandler {
    public final int variant;

    public FlowStateSupplier(int variant) {
        this.variant = variant;
    }

        @Override
        public final Object invoke(){
            // Only 0 picks `Unit`. Any other value, such as 1 or -1, builds a new `ListSerializer`
            // over `BookInfo.Serializer.INSTANCE` on every call.
            switch (variant) {
                case 0:
                    return Unit.INSTANCE;
                default:
                    return new ListSerializer<>(BookInfo.Serializer.INSTANCE);
            }
        }
    }
