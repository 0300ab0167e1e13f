/*
 * Marks a type for serialization and is readable at runtime; with() names the serializer class to
 * use.
 */
package app.serialization;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.TYPE_USE})
public @interface Serializable {

	// The default is the KSerializer2 interface itself, not a concrete serializer class.
	Class<? extends KSerializer2> with() default KSerializer2.class;
}
