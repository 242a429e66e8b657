/*
 * Guice binding annotation, usable only on parameters, that selects the cache-backed stocks
 * repository bound in CacheModule.
 */
package io.mstream.trader.datafeed.cache;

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
