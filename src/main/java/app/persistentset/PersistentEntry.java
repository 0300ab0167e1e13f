package app.persistentset;

/**
 * The iterator reaches the next element by following second.
 */
public final class PersistentEntry {
	public final Object first;
	public final Object second;
	
	// Both links start at the same shared marker instance.
	public PersistentEntry() {
		this(H0.b_2.INSTANCE, H0.b_2.INSTANCE);
	}
	
	public PersistentEntry(Object first, Object second) {
		this.first = first;
		this.second = second;
	}
}
