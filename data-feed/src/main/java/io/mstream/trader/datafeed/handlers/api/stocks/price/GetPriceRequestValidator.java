/*
 * Request validator for the price route. It reads the stock id and date parameters by the names
 * from ParameterNameProvider, checks that both are present and that the date matches the expected
 * format, and merges the three outcomes into one ValidationResult for the @GetPrice
 * ValidationErrorHandler built around it.
 */
package io.mstream.trader.datafeed.handlers.api.stocks.price;

import io.mstream.trader.commons.http.RequestContext;
import io.mstream.trader.commons.http.parameter.Parameter;
import io.mstream.trader.commons.http.parameter.Parameters;
import io.mstream.trader.commons.http.parameter.ParametersFactory;
import io.mstream.trader.commons.validation.ValidationErrorFactory;
import io.mstream.trader.commons.validation.ValidationResult;
import io.mstream.trader.commons.validation.ValidationResultFactory;
import io.mstream.trader.commons.validation.parameter.LocalDateValidator;
import io.mstream.trader.commons.validation.parameter.RequiredParameterValidator;
import io.mstream.trader.commons.validation.request.AbstractRequestValidator;

import java.util.Collections;
import java.util.stream.Stream;

import javax.inject.Inject;

class GetPriceRequestValidator extends AbstractRequestValidator {

    private final ParametersFactory parametersFactory;
    private final ParameterNameProvider parameterNameProvider;
    private final RequiredParameterValidator requiredParameterValidator;
    private final LocalDateValidator localDateValidator;

    @Inject
    public GetPriceRequestValidator(ValidationResultFactory validationResultFactory,
                                    ValidationErrorFactory validationErrorFactory,
                                    ParametersFactory parametersFactory,
                                    ParameterNameProvider parameterNameProvider,
                                    RequiredParameterValidator requiredParameterValidator,
                                    LocalDateValidator localDateValidator) {

        // The base class keeps the result factory, used below as validationResultFactory, together
        // with the error factory.
        super(validationResultFactory, validationErrorFactory);

        this.parametersFactory = parametersFactory;
        this.parameterNameProvider = parameterNameProvider;
        this.requiredParameterValidator = requiredParameterValidator;
        this.localDateValidator = localDateValidator;
    }

    @Override
    public ValidationResult validate(RequestContext requestContext) {
        // Parameters are built from the Ratpack context alone; the body held in the RequestContext
        // is not read here.
        final Parameters parameters = this.parametersFactory.create(requestContext.getContext());

        final Parameter idParam = parameters.get(parameterNameProvider.stockId());
        final Parameter dateParam = parameters.get(parameterNameProvider.date());

        // All three checks are evaluated before reduce folds their results pairwise with
        // ValidationResult::combine, so the outcome reflects every check rather than stopping at
        // the first one.
        return Stream
                .of(requiredParameterValidator.validate(idParam),
                        requiredParameterValidator.validate(dateParam),
                        localDateValidator.validate(dateParam))
                .reduce(ValidationResult::combine)
                .orElseGet(() -> validationResultFactory.create(Collections.emptySet()));
    }
}
