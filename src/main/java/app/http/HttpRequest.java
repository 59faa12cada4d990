/*
 * Runtime-retained method annotation giving a request method name, an optional path (empty by
 * default) and whether a body is sent.
 */
package app.http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * 自定义请求方式
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface HttpRequest {

    String method();

    String path() default "";

    boolean hasBody() default false;

}
