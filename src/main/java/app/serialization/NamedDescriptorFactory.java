/*
 * Lazily supplies a descriptor of object kind with the stored serial name and no element
 * descriptors. It passes a SealedDescriptorFunction over the stored BookRef as the builder
 * argument.
 */
package app.serialization;

import app.types.ColorKind;
import app.types.DescriptorFactory;
import app.types.SerialDescriptor;
import functions.ClickHandler;

public final class NamedDescriptorFactory implements ClickHandler {
    public final String serialName;
    public final BookRef source;

    public NamedDescriptorFactory(String str, BookRef bookRef) {
        this.serialName = str;
        this.source = bookRef;
    }

    @Override // functions.ClickHandler
    public final Object invoke() {
        // A new descriptor is built on every invoke; nothing is cached here.
        return DescriptorFactory.buildDescriptor(this.serialName, ColorKind.ObjectKind.INSTANCE, new SerialDescriptor[0], new SealedDescriptorFunction(this.source, 0));
    }
}
