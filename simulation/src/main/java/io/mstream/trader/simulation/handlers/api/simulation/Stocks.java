/*
 * Binding annotation marking the parameter that receives the simulation route chain, bound to
 * SimulationChain in HandlersModule.
 */
package io.mstream.trader.simulation.handlers.api.simulation;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface Stocks {
}
