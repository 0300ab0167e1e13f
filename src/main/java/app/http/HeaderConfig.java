/*
 * Mutable user-agent holder; it starts as the empty string until assigned.
 */
package app.http;

public final class HeaderConfig {

    public String userAgent = "";
}
