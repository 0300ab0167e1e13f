package app.pipeline;

import java.util.Comparator;

/**
 * Raw Comparator over Object: both arguments must be BookRef, or the casts throw
 * ClassCastException.
 */
public final class RankComparator<T> implements Comparator {

    @Override
    public final int compare(Object bookRef1, Object bookRef2) {

        // Arguments are swapped to reverse the order.
        return comparisons.Comparisons.compareValues(((BookRef) bookRef2).rank, ((BookRef) bookRef1).rank);
    }
}
