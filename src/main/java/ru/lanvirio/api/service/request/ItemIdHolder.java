/*
 * Immutable wrapper around one int id, fixed at construction.
 */
package ru.lanvirio.api.service.request;

public final class ItemIdHolder {
    private final int id;

    public ItemIdHolder(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
