/*
 * Supplies one of two values, chosen by the variant fixed at construction: `Unit`, or a list
 * serializer for `VideoStruct`.
 */
package app.core.supplier;

import kotlin.Unit;

import functions.ClickHandler;

import gdz.responses.VideoStruct;

import serialization.ListSerializer;

public final class ListStateSupplier implements ClickHandler {
    public final int variant;

    public ListStateSupplier(int variant) {
        this.variant = variant;
    }

        @Override
        public final Object invoke(){
            // Only 0 picks `Unit`. Any other value, such as 1 or -1, builds a new `ListSerializer`
            // over `VideoStruct.Serializer.INSTANCE` on every call.
            switch (variant) {
                case 0:
                    return Unit.INSTANCE;
                default:
                    return new ListSerializer<>(VideoStruct.Serializer.INSTANCE);
            }
        }
    }
