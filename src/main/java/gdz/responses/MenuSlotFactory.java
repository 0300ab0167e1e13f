/*
 * Each invoke returns a new SerializerWrapper built over BookResponse.Serializer.INSTANCE.
 */
package gdz.responses;

import functions.ClickHandler;

public final class MenuSlotFactory implements ClickHandler {

    @Override
    public final Object invoke() {
        return new serialization.SerializerWrapper<>(BookResponse.Serializer.INSTANCE);
    }
}
