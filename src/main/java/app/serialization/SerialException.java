/*
 * Base serialization error; as an IllegalArgumentException it is unchecked, and the second
 * constructor keeps the underlying cause.
 */
package app.serialization;

public class SerialException extends IllegalArgumentException {
    public SerialException(String str) {
        super(str);
    }

    public SerialException(String str, Throwable th) {
        super(str, th);
    }
}
