/*
 * Implements Provider<T> and keeps the Integer list passed to its constructor in the final values
 * field, as the same reference.
 */
package app.provider;

import java.util.List;

import v7.Settings2;

public final class IntListProvider<T> implements  Provider<T>{
    public final List<Integer> values;

    public IntListProvider(Settings2 settings, List<Integer> arraySelector) {
        this.values = arraySelector;
    }
}
