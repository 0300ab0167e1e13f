/*
 * Holds one mutable list, created with each instance, whose reference never changes.
 */
package json;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList items = new ArrayList<>();
}
