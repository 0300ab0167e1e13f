/*
 * Read-only Iterable over a descriptor's element names. Each iterator call starts a new
 * ElementIterator, so the names can be walked any number of times.
 */
package app.types;

import descriptors.ExtendedSerialDescriptor;

import markers.ReadOnlyMarker;

import java.util.Iterator;

public final class ElementIterable implements Iterable<String>, ReadOnlyMarker {
    public final ExtendedSerialDescriptor descriptor;

    public ElementIterable(ExtendedSerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Iterator<String> iterator() {
        return new ElementIterator(this.descriptor);
    }
}
