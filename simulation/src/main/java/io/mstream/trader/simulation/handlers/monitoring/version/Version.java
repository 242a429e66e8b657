/*
 * Guice binding annotation that marks an injected parameter so Guice supplies the value bound
 * under this annotation.
 */
package io.mstream.trader.simulation.handlers.monitoring.version;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Guice reads binding annotations reflectively, so runtime retention is required; the target
 * limits its use to parameters.
 */
@BindingAnnotation
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface Version {
}
