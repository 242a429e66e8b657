/*
 * Guice binding annotation, kept at runtime and allowed only on parameters, that selects the chain
 * action for the dates endpoints.
 */
package io.mstream.trader.datafeed.handlers.api.dates;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface Dates {
}
