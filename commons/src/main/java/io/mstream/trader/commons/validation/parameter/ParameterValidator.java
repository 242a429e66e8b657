/*
 * Narrows the general validator to Parameter values, giving them their own injectable type.
 */
package io.mstream.trader.commons.validation.parameter;

import io.mstream.trader.commons.http.parameter.Parameter;
import io.mstream.trader.commons.validation.Validator;

public interface ParameterValidator extends Validator<Parameter> {
}
