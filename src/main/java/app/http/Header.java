/*
 * Runtime-retained annotation marking a parameter as one header named by value(), with an opt-in
 * flag for non-ASCII values.
 */
package app.http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Header {

    String value();

    boolean allowUnsafeNonAsciiValues() default false;

}
