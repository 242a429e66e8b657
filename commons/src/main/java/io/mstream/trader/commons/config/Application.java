/*
 * Qualifies an injected parameter, and only a parameter, so Guice resolves it to the binding
 * marked the same way.
 */
package io.mstream.trader.commons.config;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface Application {
}
