/*
 * Each invoke returns a new SerializerWrapper over VideoStruct.VideoStructSerializer.INSTANCE.
 */
package gdz.responses;

import functions.ClickHandler;

public final class TabSlotFactory implements ClickHandler {

    @Override
    public final Object invoke() {
        return new serialization.SerializerWrapper<>(VideoStruct.VideoStructSerializer.INSTANCE);
    }
}
