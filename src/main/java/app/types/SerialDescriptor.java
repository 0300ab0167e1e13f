/*
 * Describes a serializable type by its name, its kind and its indexed elements, each with a name,
 * descriptor, annotations and an optional flag. The defaults report no type annotations and a type
 * that is neither inline nor nullable.
 */
package app.types;

import collections.EmptyList;

import java.lang.annotation.Annotation;
import java.util.List;

public interface SerialDescriptor {
    default List<Annotation> getAnnotations() {
        return EmptyList.INSTANCE;
    }

    String getElementName(int i);

    SerialDescriptor getElementDescriptor(int i);

    List<Annotation> getElementAnnotations(int i);

    int indexOf(String str);

    boolean isElementOptional(int i);

    String getName();

    Kind getKind();

    int getElementCount();

    default boolean isInline() {
        return false;
    }

    default boolean isNullable() {
        return false;
    }
}
