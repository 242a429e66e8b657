/*
 * Guice binding annotation, allowed on parameters and kept at runtime, that picks out the version
 * handler among the Handler bindings.
 */
package io.mstream.trader.datafeed.handlers.monitoring.version.api;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface Version {
}
