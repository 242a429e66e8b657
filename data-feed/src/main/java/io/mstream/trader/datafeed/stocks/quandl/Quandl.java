/*
 * Guice binding annotation, allowed on parameters and kept at runtime, that marks the formatter,
 * suppliers and config used for Quandl calls.
 */
package io.mstream.trader.datafeed.stocks.quandl;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface Quandl {
}
