/*
 * Keeps entries in a doubly linked chain of Node2 with head, tail and a size count. remove finds a
 * node by key from head, tells every registered iterator about it while its links are still
 * intact, and only then unlinks it. equals, hashCode and toString all walk the entries through
 * iterator(), so each call also registers one more listener.
 */
package collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 Linked list of entries whose iterators stay valid while entries are removed: every iterator handed out
 is kept in a weak map and told about each removed node so it can step past it.
 */
public class IterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * Keys are the iterators themselves, and iterator() stores false as each value. Weak keys let
     * an abandoned iterator drop out without any unregister call.
     */
    public final WeakHashMap<RemovalListener<K, V>, Boolean> listeners = new WeakHashMap<>();

    /**
     * remove lowers this only when it actually finds a node.
     */
    public int size = 0;

    /**
     * Ends of the chain. remove re-points head when it unlinks the first node and tail when it
     * unlinks the last; after removing a lone node, both are null.
     */
    public Node2<K, V> head;
    public Node2<K, V> tail;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)    {
            return true;
        }

        if (obj instanceof IterableMap == false) {
            return false;
        }

        IterableMap<?, ?> other = (IterableMap<?, ?>) obj;
        // Comparing sizes first lets maps of different lengths fail without walking either one.
        if (size != other.size) {
            return false;
        }

        Iterator<Map.Entry<K, V>> a = iterator();
        Iterator<?> b = other.iterator();

        // Entries are compared pairwise in chain order, so two maps holding the same entries in a
        // different order are unequal.
        while (a.hasNext()) {
            if (b.hasNext() == false) {
                break;
            }

            Map.Entry<K, V> x = a.next();
            Object y = b.next();

            if (x == null && y != null || x != null && x.equals(y) == false) {
                return false;
            }
        }
        // This is also reached when b runs out first; a then still has items and the result is
        // false.
        return a.hasNext() == false && b.hasNext() == false;
    }

    @Override
    public final int hashCode() {
        // Summing the entry hashes ignores order, which still agrees with equals. Each Node2 hash
        // is the key hash XOR the value hash.
        int hash = 0;

        for (Iterator<Map.Entry<K, V>> iter = iterator(); iter.hasNext();) {
            hash += iter.next().hashCode();
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("[");

        Iterator<Map.Entry<K, V>> iter = iterator();
        while (iter.hasNext()) {
            Map.Entry<?, ?> entry = iter.next();
            b.append(entry.toString());

            if (iter.hasNext()) {
                b.append(", ");
            }
        }
        return b.append("]").toString();
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // Captures the head and tail as they are now; the iterator stops after returning this
        // tail, its endNode.
        AscendingIterator<K, V> iterator = new AscendingIterator<K, V>(head, tail);
        // Registering before returning means a removal made during the walk already reaches this
        // iterator.
        listeners.put(iterator, false);
        return iterator;
    }

    public Node2<K, V> findNode(K key) {
        Node2<K, V> node;

        // Linear scan calling equals on each stored key. It returns the first match from head, so
        // with duplicate keys only the earliest is found; it returns null if nothing matches.
        for (node = head; node != null && node.key.equals(key) == false; node = node.next);
        return node;
    }

    public V remove(K key)  {
        Node2<K, V> existing = findNode(key);

        if (existing == null) {
            return null;
        }
        --size;

        // Listeners run before unlinking because their stepForward and stepBack read existing.prev
        // and existing.next, which are cleared below.
        if (listeners.isEmpty() == false) {
            for (RemovalListener<K, V> listener : listeners.keySet()) {
                listener.nodeRemoved(existing);
            }
        }

        Node2<K, V> prev = existing.prev;
        Node2<K, V> next = existing.next;

        // A null prev means the node was head, and a null next means it was tail.
        if (prev != null) {
            prev.next = next;
        } else {
            head = next;
        }

        if (next != null) {
            next.prev = prev;
        } else {
            tail = prev;
        }

        existing.next = null;
        existing.prev = null;

        return existing.value;
    }

    public static abstract class RemovalListener<K, V> {
        public abstract void nodeRemoved(Node2<K, V> node);
    }

    public static final class Node2<K, V> implements Map.Entry<K, V> {
        public Node2<K, V> prev;
        public Node2<K, V> next;

        public final K key;
        public final V value;

        public Node2(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Node2 == false) {
                return false;
            }
            Node2<?, ?> other = (Node2<?, ?>) obj;

            return key.equals(other.key) && value.equals(other.value);
        }

        @Override
        public final K getKey() {
            return key;
        }

        @Override
        public final V getValue() {
            return value;
        }

        @Override
        public final int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public final V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return key + "=" + value;
        }
    }

    public abstract static class LinkedIterator<K, V> extends RemovalListener<K, V> implements Iterator<Map.Entry<K, V>> {
        public Node2<K, V> nextNode;
        public Node2<K, V> endNode;

        public LinkedIterator(Node2<K, V> nextNode, Node2<K, V> endNode) {
            this.endNode = endNode;
            this.nextNode = nextNode;
        }

        @Override
        public final void nodeRemoved(Node2<K, V> node) {
            // When the removed node is both the next and the last one to visit, the iterator
            // becomes exhausted. Both fields turn null, so the checks below no longer match.
            if (endNode == node && node == nextNode) {
                nextNode = endNode = null;
            }
            if (endNode == node) {
                endNode = stepBack(endNode);
            }
            if (nextNode == node) {
                // For example, with chain A,B,C, nextNode B and endNode C, removing B moves
                // nextNode to C.
                nextNode = nextNode != endNode && endNode != null ? stepForward(nextNode) : null;
            }
        }

        // Neighbour of a node in the direction of iteration, and against it
        public abstract Node2<K, V> stepForward(Node2<K, V> node);
        public abstract Node2<K, V> stepBack(Node2<K, V> node);

        @Override
        public final boolean hasNext() {
            return nextNode != null;
        }

        @Override
        public final Map.Entry<K, V> next() {
            Node2<K, V> node = nextNode;
            // The walk stops after endNode even if more nodes are linked beyond it.
            nextNode = node != endNode && endNode != null ? stepForward(node)  : null;
            return node;
        }
    }

    public static final class AscendingIterator<K, V> extends LinkedIterator<K, V> {
        public AscendingIterator(Node2<K, V> head, Node2<K, V> tail) {
            super(head, tail);
        }

        @Override
        public final Node2<K, V> stepForward(Node2<K, V> node) {
            return node.next;
        }

        @Override
        public final Node2<K, V> stepBack(Node2<K, V> node) {
            return node.prev;
        }
    }

    public static final class DescendingIterator<K, V> extends LinkedIterator<K, V> {
        public DescendingIterator(Node2<K, V> head, Node2<K, V> tail) {
            super(head, tail);
        }

        @Override
        public final Node2<K, V> stepForward(Node2<K, V> node) {
            // Walks by prev links, the mirror of AscendingIterator.
            return node.prev;
        }

        @Override
        public final Node2<K, V> stepBack(Node2<K, V> node) {
            return node.next;
        }
    }

    public final class ListenerIterator extends RemovalListener<K, V> implements Iterator<Map.Entry<K, V>> {
        /**
         * Stays true until the first next(). It becomes true again when the current node is
         * removed and had no predecessor, so the following next() restarts at head.
         */
        public boolean firstTime = true;
        public Node2<K, V> current;

        public ListenerIterator() {
        }

        @Override
        public final void nodeRemoved(Node2<K, V> node) {
            if (node == current) {
                // Stepping back to prev happens before the unlink. After remove relinks the chain,
                // current.next is the removed node's successor, so next() resumes there.
                firstTime = (current = current.prev) == null;
            }
        }

        @Override
        public final boolean hasNext() {
            if (firstTime) {
                return head != null;
            }
            // Reads head and current.next live rather than from a snapshot.
            return current != null && current.next != null;
        }

        @Override
        public final Map.Entry<K, V> next() {
            if (firstTime) {
                firstTime = false;
                current = head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }
    }
}
