/*
 * Narrows the general validator to whole request contexts; the redeclared validate renames its
 * parameter but adds no new contract.
 */
package io.mstream.trader.commons.validation.request;

import io.mstream.trader.commons.http.RequestContext;
import io.mstream.trader.commons.validation.ValidationResult;
import io.mstream.trader.commons.validation.Validator;

public interface RequestValidator extends Validator<RequestContext> {

    @Override
    ValidationResult validate(RequestContext requestContext);
}
