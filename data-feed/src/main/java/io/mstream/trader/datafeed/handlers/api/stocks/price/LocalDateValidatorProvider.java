/*
 * Guice provider that builds the LocalDateValidator from LocalDateValidatorFactory and the
 * injected DateTimeFormatter, so date validation uses the same pattern the price handler parses
 * with.
 */
package io.mstream.trader.datafeed.handlers.api.stocks.price;

import io.mstream.trader.commons.validation.parameter.LocalDateValidator;
import io.mstream.trader.commons.validation.parameter.LocalDateValidatorFactory;

import java.time.format.DateTimeFormatter;

import javax.inject.Inject;
import javax.inject.Provider;

class LocalDateValidatorProvider implements Provider<LocalDateValidator> {

    private final DateTimeFormatter dateTimeFormatter;
    private final LocalDateValidatorFactory localDateValidatorFactory;

    @Inject
    public LocalDateValidatorProvider(DateTimeFormatter dateTimeFormatter,
                                      LocalDateValidatorFactory localDateValidatorFactory) {
        this.dateTimeFormatter = dateTimeFormatter;
        this.localDateValidatorFactory = localDateValidatorFactory;
    }

    @Override
    public LocalDateValidator get() {
        // Because the binding is singleton-scoped, Guice calls this once and every injection
        // shares the validator created here.
        return localDateValidatorFactory.create(dateTimeFormatter);
    }
}
