/*
 * Orders objects by a list of key selectors, trying each selector in turn until one separates the
 * two objects.
 */
package sorting;

import C1.o_2;

import U6.l_2;

import java.util.Comparator;

public final class ChainComparator implements Comparator {
    public final l_2[] selectors;

    public ChainComparator(l_2[] function1Callback) {
        this.selectors = function1Callback;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        for (l_2 function1Callback : this.selectors) {
            // Every selector must return a Comparable, or the cast throws ClassCastException. The
            // first nonzero result decides the order; with no selectors, or when every selector
            // ties, the result is 0.
            int result = o_2.c((Comparable) function1Callback.invoke(obj), (Comparable) function1Callback.invoke(obj2));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
