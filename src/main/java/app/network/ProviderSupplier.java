/*
 * Supplier that treats its content as read-channel content and returns what readFrom gives. Any
 * other OutgoingContent subtype makes the cast throw ClassCastException when invoke runs.
 */
package app.network;

import content.OutgoingContent;

import functions.ClickHandler;

public final class ProviderSupplier implements ClickHandler {
    public final OutgoingContent provider;

    public ProviderSupplier(OutgoingContent provider) {
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return ((OutgoingContent.ReadChannelContent)this.provider).readFrom();
    }
}
