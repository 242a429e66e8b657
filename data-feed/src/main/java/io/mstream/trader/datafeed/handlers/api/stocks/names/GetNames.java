/*
 * Guice binding annotation, runtime-retained and parameter-only, that picks the handler
 * StocksChain serves at its root to list stocks.
 */
package io.mstream.trader.datafeed.handlers.api.stocks.names;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface GetNames {
}
