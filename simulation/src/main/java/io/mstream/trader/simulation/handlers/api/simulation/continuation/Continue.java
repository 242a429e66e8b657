/*
 * Binding annotation marking the parameter that receives the continue endpoint's handler, bound to
 * ContinueHandler in ContinuationModule.
 */
package io.mstream.trader.simulation.handlers.api.simulation.continuation;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface Continue {
}
