/*
 * Joins the writing and reading contracts so that one object both serializes and deserializes T
 * with a single getDescriptor.
 */
package app.serialization;

public interface KSerializer2<T> extends SerializationStrategy<T>, KSerializer<T> {
}
