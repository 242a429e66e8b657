/*
 * Runtime-retained Guice qualifier, allowed on parameters, that selects the stop Handler which
 * StopModule binds.
 */
package io.mstream.trader.simulation.handlers.api.simulation.stop;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface Stop {
}
