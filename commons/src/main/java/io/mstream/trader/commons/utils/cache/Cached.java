/*
 * Guice binding annotation, usable only on parameters, that selects a separately bound variant of
 * the injected type.
 */
package io.mstream.trader.commons.utils.cache;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface Cached {
}
