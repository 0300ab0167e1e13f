/*
 * The empty @Target means this annotation cannot be placed on a declaration directly; it can only
 * appear as a value inside another annotation.
 */
package json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface KeyNames {
    // Has no default, so every use must supply names.
    String[] names();
}
