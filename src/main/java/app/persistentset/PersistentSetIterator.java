/*
 * Walks a map-backed linked set in link order: each element maps to a PersistentEntry whose second
 * field names the element after it. next returns the current element and follows that link, while
 * hasNext compares the count returned so far with the map size.
 */
package app.persistentset;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class PersistentSetIterator<E> implements Iterator<E>, V6.a_2 {
	public Object next;
	public int index;
	public final Map<E, PersistentEntry> map;
	
	public PersistentSetIterator(Object next, Map<E, PersistentEntry> map) {
		this.next = next;
		this.map = map;
	}
	
	@Override
	public final boolean hasNext() {
		return this.index < this.map.size();
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public final E next() {
		if (!this.hasNext()) {
			throw new NoSuchElementException();
		}
		E result = (E) this.next;
		this.index ++;
		PersistentEntry resultEntry = this.map.get(result);
		// A lookup miss means the element no longer matches the key it was stored under, so the
		// link cannot be followed.
		if (resultEntry == null) {
			throw new ConcurrentModificationException("Hash code of an element (" + result + ") has changed after it was added to the persistent set.");
		}
		this.next = resultEntry.second;
		return result;
	}
	
	@Override
	public final void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
