/*
 * Each call to invoke returns a new SerializerWrapper around ItemResponse.Serializer.INSTANCE.
 */
package gdz.responses;

import functions.ClickHandler;

public final class ListSlotFactory implements ClickHandler {

    @Override
    public final Object invoke() {
        return new serialization.SerializerWrapper<>(ItemResponse.Serializer.INSTANCE);
    }
}
