package app.storage;

/**
 * Key-value store contract: the book list's ETag, the hint flag, byte arrays and ints by key.
 */
public interface Storage {
    boolean setETag(String value);

    byte[] getBytes(String key);

    String getETag();

    boolean setShowedHint();

    /**
     * null when the flag was never written.
     */
    Boolean getShowedHint();

    boolean putBytes(String key, byte[] bytes);

    Integer getIntOrNull(String key);

    boolean remove(String key);

    /**
     * putInt takes the value before the key, unlike putBytes.
     */
    boolean putInt(int value, String key);
}
