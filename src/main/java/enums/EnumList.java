/*
 * Marks a List whose elements are constants of a single enum type.
 */
package enums;

import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface EnumList<E extends Enum<E>> extends List<E>, KMappedMarker {
}
