/*
 * Guice qualifier marking an injected parameter, so Guice supplies the binding keyed by this
 * annotation.
 */
package io.mstream.trader.datafeed.handlers.monitoring.version;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets Guice read it reflectively; the target permits only parameters, not
 * fields.
 */
@BindingAnnotation
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface Version {

}
