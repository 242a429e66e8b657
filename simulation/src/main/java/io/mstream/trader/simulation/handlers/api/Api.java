/*
 * Binding annotation marking the constructor parameter that receives the API route chain, bound to
 * ApiChain in HandlersModule.
 */
package io.mstream.trader.simulation.handlers.api;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface Api {
}
