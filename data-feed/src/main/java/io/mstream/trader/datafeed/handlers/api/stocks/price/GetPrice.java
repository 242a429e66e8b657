/*
 * Guice binding annotation, runtime-retained and parameter-only, that picks the price handler, its
 * request validator and its validation error handler.
 */
package io.mstream.trader.datafeed.handlers.api.stocks.price;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface GetPrice {
}
