/*
 * Runtime-retained method annotation listing several header strings in value(), with an opt-in
 * flag for non-ASCII values.
 */
package app.http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Headers2 {

    String[] value();

    boolean allowUnsafeNonAsciiValues() default false;
}
