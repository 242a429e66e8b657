/*
 * Guice binding annotation for constructor parameters, kept at runtime so Guice can read it and
 * inject the data-feed-specific bindings.
 */
package io.mstream.trader.simulation.stocks.datafeed;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface DataFeed {
}
