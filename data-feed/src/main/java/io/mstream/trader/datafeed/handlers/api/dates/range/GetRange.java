/*
 * Guice binding annotation, runtime-retained and parameter-only, that picks the handler DatesChain
 * serves for the date range route.
 */
package io.mstream.trader.datafeed.handlers.api.dates.range;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface GetRange {
}
