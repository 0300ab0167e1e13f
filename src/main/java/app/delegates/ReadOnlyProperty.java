/*
 * Contract for reading a delegated value, given the owner object and a property handle.
 */
package app.delegates;

import b7.m_2;

public interface ReadOnlyProperty<T, V> {
    V getValue(T thisRef, m_2<?> property);
}
