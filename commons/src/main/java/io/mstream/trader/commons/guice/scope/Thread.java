/*
 * Declares a runtime-retained Guice scope annotation for types and provider methods; within this
 * package the name hides java.lang.Thread.
 */
package io.mstream.trader.commons.guice.scope;

import com.google.inject.ScopeAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@ScopeAnnotation
public @interface Thread {
}
