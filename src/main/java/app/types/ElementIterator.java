/*
 * Walks a descriptor's names array from first to last by counting remaining down from
 * elementsCount. Removal is refused.
 */
package app.types;

import descriptors.ExtendedSerialDescriptor;
import descriptors.GeneratedSerialDescriptor;

import markers.ReadOnlyMarker;

import java.util.Iterator;

public final class ElementIterator implements Iterator, ReadOnlyMarker {
    public final ExtendedSerialDescriptor descriptor;
    public int remaining;

    public ElementIterator(ExtendedSerialDescriptor descriptor) {
        this.descriptor = descriptor;
        // The count is read once here, so the iterator walks exactly that many names.
        this.remaining = descriptor.elementsCount;
    }

    public boolean hasNext() {
        return this.remaining > 0;
    }

    @Override
    public Object next() {
        GeneratedSerialDescriptor generated = this.descriptor;
        // The index is the count minus remaining, taken before the decrement. With 3 elements,
        // successive calls read indices 0, 1 and 2 while remaining drops to 0.
        int index = generated.elementsCount - this.remaining--;
        return generated.names[index];
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
