// Stands in for com.google.errorprone.annotations.ResultIgnorabilityUnspecified, which Google Play
// services ships in its basement library (not served here; error_prone_annotations itself lacks it).
// A marker for methods whose result may or may not be ignored; it has no effect at run time.
package com.google.errorprone.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE, ElementType.PACKAGE})
public @interface ResultIgnorabilityUnspecified {
}
