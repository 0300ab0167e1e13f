/*
 * Extends the read contract with a setter that stores a value for an owner and property.
 */
package app.delegates;

import b7.m_2;

public interface ReadWriteProperty<T, V> extends ReadOnlyProperty<T, V> {

    void setValue(T thisRef, m_2<?> property, V value);
}
