/*
 * On each invoke, returns a newly created SerializerWrapper for StringSerializer.INSTANCE.
 */
package gdz.responses;

import serialization.StringSerializer;

import functions.ClickHandler;

public final class SubtypeListSerializer implements ClickHandler {

    @Override
    public final Object invoke() {
        return new serialization.SerializerWrapper<>(StringSerializer.INSTANCE);
    }
}
