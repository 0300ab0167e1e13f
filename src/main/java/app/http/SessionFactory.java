/*
 * Adds one named form parameter and returns a FormParamsBuilder.
 */
package app.http;

public interface SessionFactory {
    FormParamsBuilder addParam(String name, String value);
}
