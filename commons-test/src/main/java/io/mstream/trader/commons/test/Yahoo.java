/*
 * Guice binding qualifier, retained at runtime and limited to parameters, for selecting one of
 * several bindings of a type.
 */
package io.mstream.trader.commons.test;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface Yahoo {
}
