/*
 * No-argument supplier whose product depends on kind. Kind 0 builds a new HttpClient from a
 * default builder, kind 1 returns the account-settings serializer, and any other value returns a
 * list serializer for EditionResponse items.
 */
package app.network;

import functions.ClickHandler;

import gdz.responses.EditionResponse;

import http.HttpClient;

import ru.lorvolor.gdz_ru.navigation.Endpoint;

import serialization.ListSerializer;

public final class EndpointSupplier implements ClickHandler {
    public final int kind;

    public EndpointSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final HttpClient.Builder builder = new HttpClient.Builder();
                // A new client is created on every call with kind 0; nothing is cached.
                return new HttpClient(builder);
            }
            case 1: {
                return Endpoint.AccountSettings.createSerializer();
            }
            // Covers 2 and every other value, negatives included.
            default: {
                return new ListSerializer<>(EditionResponse.Serializer.INSTANCE);
            }
        }
    }
}
