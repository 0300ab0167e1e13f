/*
 * Collects the elements of arrays, collections, iterables and iterators into one list. Each spread
 * call appends in encounter order, so repeated calls concatenate their inputs.
 */
package collect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class SpreadBuilder {
    
    /**
     * Declared as Serializable, but both constructors store an ArrayList here, and spread casts it
     * back to that type.
     */
    public final Serializable values;

    public SpreadBuilder() {
        this.values = new ArrayList<>();
    }

    public void spread(Object value) {
        ArrayList<Object> $this$apply = (ArrayList<Object>) this.values;
        // A null value adds nothing and does not throw.
        if (value == null) {
            return;
        }
        // Only arrays of a reference type match here; a primitive array such as int[] falls
        // through to the exception below. An empty array adds nothing.
        if (value instanceof Object[]) {
            Object[] objectArr = (Object[]) value;
            if (objectArr.length > 0) {
                // Capacity is reserved up front; for example, a list of 3 given a 2-element array
                // grows once to hold at least 5.
                $this$apply.ensureCapacity($this$apply.size() + objectArr.length);
                Collections.addAll($this$apply, objectArr);
                return;
            }
            return;
        }
        // Collection is tested before Iterable, so collections take the bulk addAll path instead
        // of the element loop.
        if (value instanceof Collection) {
            $this$apply.addAll((Collection) value);
            return;
        }
        if (value instanceof Iterable) {
            Iterator<Object> it = ((Iterable<Object>) value).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                $this$apply.add(next);
            }
            return;
        }
        // Any other type throws, a String for example. An Iterator is drained to its end, so it is
        // exhausted for the caller afterwards.
        if (!(value instanceof Iterator)) {
            throw new UnsupportedOperationException("Don't know how to spread " + value.getClass());
        }
        while (((Iterator) value).hasNext()) {
            $this$apply.add(((Iterator) value).next());
        }
    }

    public SpreadBuilder(int size) {
        // size only sets the initial capacity; a negative size makes ArrayList throw
        // IllegalArgumentException.
        this.values = new ArrayList<>(size);
    }
}
