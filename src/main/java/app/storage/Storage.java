package app.storage;

/**
 * Key-value store contract.
 */
public interface Storage {
    boolean contains(String key);

    byte[] getBytes(String key);

    String getToken();

    boolean isEnabled();

    Boolean isReady();

    boolean putBytes(String key, byte[] bytes);

    Integer readInt(String key);

    boolean remove(String key);

    /**
     * putInt takes the value before the key, unlike putBytes.
     */
    boolean putInt(int value, String key);
}
