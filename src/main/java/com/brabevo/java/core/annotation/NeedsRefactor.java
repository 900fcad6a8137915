package com.brabevo.java.core.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks code known to need restructuring; explanation says what should change.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface NeedsRefactor {
    String explanation() default "";
}
