/*
 * Abstract push token made of a token string plus expiry and creation values in seconds.
 */
package app.push;

public abstract class PushToken {

    public abstract String token();
    public abstract long expirySeconds();
    public abstract long creationSeconds();

}
