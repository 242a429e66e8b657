/*
 * Guice binding annotation, allowed on parameters and kept at runtime, that marks the fixed stock
 * and date the health check queries.
 */
package io.mstream.trader.datafeed.handlers.monitoring.healthcheck;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface HealthCheckData {
}
