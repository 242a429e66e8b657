/*
 * Validation error handler for the price route; the @GetPrice qualifier hands the base
 * ValidationErrorHandler the GetPriceRequestValidator bound in GetPriceModule.
 */
package io.mstream.trader.datafeed.handlers.api.stocks.price;

import com.google.inject.Inject;

import io.mstream.trader.commons.ratpack.exception.ValidationErrorHandler;
import io.mstream.trader.commons.validation.request.RequestValidator;

class GetPriceValidationErrorHandler extends ValidationErrorHandler {

    @Inject
    protected GetPriceValidationErrorHandler(@GetPrice RequestValidator requestValidator) {
        super(requestValidator);
    }
}
