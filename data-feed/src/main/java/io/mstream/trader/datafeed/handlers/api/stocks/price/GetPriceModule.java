/*
 * Guice module for the price route: it binds the handler, its request validator and its validation
 * error handler under @GetPrice, plus the shared date formatter, the date validator and the
 * parameter names.
 */
package io.mstream.trader.datafeed.handlers.api.stocks.price;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;
import com.google.inject.assistedinject.FactoryModuleBuilder;

import io.mstream.trader.commons.ratpack.exception.ValidationErrorHandler;
import io.mstream.trader.commons.validation.parameter.LocalDateValidator;
import io.mstream.trader.commons.validation.request.RequestValidator;
import io.mstream.trader.datafeed.handlers.api.stocks.price.data.PriceDataModule;
import io.mstream.trader.datafeed.handlers.api.stocks.price.data.StockPrice;
import io.mstream.trader.datafeed.handlers.api.stocks.price.data.StockPriceFactory;

import java.time.format.DateTimeFormatter;

import ratpack.handling.Handler;

public class GetPriceModule extends AbstractModule {

    @Override
    protected void configure() {
        install(new PriceDataModule());

        // The generated StockPriceFactory builds StockPrice through its injectable constructor.
        install(new FactoryModuleBuilder()
                .implement(StockPrice.class, StockPrice.class)
                .build(StockPriceFactory.class));

        // GetPriceValidationErrorHandler asks for a @GetPrice RequestValidator, so it receives the
        // GetPriceRequestValidator bound next.
        bind(ValidationErrorHandler.class)
                .annotatedWith(GetPrice.class)
                .to(GetPriceValidationErrorHandler.class)
                .in(Scopes.SINGLETON);

        bind(RequestValidator.class)
                .annotatedWith(GetPrice.class)
                .to(GetPriceRequestValidator.class)
                .in(Scopes.SINGLETON);

        bind(Handler.class)
                .annotatedWith(GetPrice.class)
                .to(GetPriceHandler.class)
                .in(Scopes.SINGLETON);

        // Unannotated, so each plain DateTimeFormatter injection in this injector gets this
        // pattern: a four-digit year, two-digit month and two-digit day, separated by hyphens.
        bind(DateTimeFormatter.class)
                .toInstance(DateTimeFormatter.ofPattern("yyyy-MM-dd"));

        // Built by LocalDateValidatorProvider, so validation checks dates against the same
        // formatter the handler parses with.
        bind(LocalDateValidator.class)
                .toProvider(LocalDateValidatorProvider.class)
                .in(Scopes.SINGLETON);

        bind(ParameterNameProvider.class)
                .in(Scopes.SINGLETON);
    }
}
