/*
 * Each invoke returns a new SerializerWrapper around
 * BookStructureItem.StructureSerializer.INSTANCE, built per call.
 */
package gdz.responses;

import functions.ClickHandler;

public final class StructureListSerializer implements ClickHandler {

    @Override
    public final Object invoke() {
        return new serialization.SerializerWrapper<>(BookStructureItem.StructureSerializer.INSTANCE);
    }
}
