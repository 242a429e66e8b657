/*
 * Binds the continue endpoint's pieces as singletons: the Continue-annotated handler, the request
 * validator and the body parser.
 */
package io.mstream.trader.simulation.handlers.api.simulation.continuation;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;
import com.google.inject.TypeLiteral;

import io.mstream.trader.simulation.handlers.api.PayloadExtractor;
import io.mstream.trader.simulation.handlers.api.simulation.continuation.data.ContinueRequestBody;

import ratpack.handling.Handler;

public class ContinuationModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(Handler.class)
                .annotatedWith(Continue.class)
                .to(ContinueHandler.class)
                .in(Scopes.SINGLETON);

        bind(ContinueRequestValidator.class)
                .in(Scopes.SINGLETON);
        // The anonymous TypeLiteral keeps the ContinueRequestBody argument, so an injection point
        // asking for PayloadExtractor<ContinueRequestBody> gets RequestPayloadExtractor.
        bind(new TypeLiteral<PayloadExtractor<ContinueRequestBody>>() {
        })
                .to(RequestPayloadExtractor.class)
                .in(Scopes.SINGLETON);
    }
}
