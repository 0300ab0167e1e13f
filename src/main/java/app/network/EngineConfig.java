/*
 * Engine configuration with a fixed limit of 10. Its onError builder action defaults to a
 * ClientBuilderAction created with 1.
 */
package app.network;

import app.chat.ClientBuilderAction;

import engine.ClientEngineConfig;

import functions.Function1Callback;

import http.HttpClient;

import kotlin.Unit;

public final class EngineConfig extends ClientEngineConfig {

    public final int limit;
    public Function1Callback<? super HttpClient.Builder, Unit> onError = new ClientBuilderAction(1);

    public EngineConfig() {
        // The limit is final and has no setter, so every EngineConfig holds 10.
        limit = 10;
    }
}
