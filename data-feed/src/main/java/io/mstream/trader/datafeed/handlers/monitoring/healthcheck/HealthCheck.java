/*
 * Guice binding annotation, retained at runtime and allowed only on parameters, that selects a
 * separately bound instance, such as the health-check Stock.
 */
package io.mstream.trader.datafeed.handlers.monitoring.healthcheck;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface HealthCheck {
}
