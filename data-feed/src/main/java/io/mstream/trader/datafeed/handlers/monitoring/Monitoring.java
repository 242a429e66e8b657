/*
 * Guice binding annotation, allowed on parameters and kept at runtime, that qualifies the
 * monitoring chain action bound in MonitoringModule.
 */
package io.mstream.trader.datafeed.handlers.monitoring;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface Monitoring {
}
