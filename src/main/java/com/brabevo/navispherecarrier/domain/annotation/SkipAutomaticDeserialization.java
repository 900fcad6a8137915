package com.brabevo.navispherecarrier.domain.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that the Gson instances from GsonFactory leave alone when reading JSON: a custom
 * deserializer (or the owner itself) fills it instead.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SkipAutomaticDeserialization {
}
