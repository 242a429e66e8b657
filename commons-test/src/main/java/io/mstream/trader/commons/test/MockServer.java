/*
 * Guice qualifier for parameters; TestCommonsModule binds the mock server's Socket under it, and
 * MockServerClientProvider injects that Socket.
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
public @interface MockServer {
}
