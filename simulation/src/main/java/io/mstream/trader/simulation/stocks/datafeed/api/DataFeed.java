/*
 * Guice binding qualifier marking the data-feed bindings; RUNTIME retention lets Guice read it,
 * and it is allowed only on parameters.
 */
package io.mstream.trader.simulation.stocks.datafeed.api;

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
