/*
 * Declares an annotation that is documented, kept in class files and allowed on no declaration,
 * because its target list is empty.
 */
package app.coroutines;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({})
@Documented
public @interface InternalMarker {
}
