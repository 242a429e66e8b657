/*
 * Builds ValidationResults straight from the given errors; ValidationModule binds it as the
 * singleton ValidationResultFactory.
 */
package io.mstream.trader.commons.validation;

import java.util.Set;

public class ValidationResultFactoryImpl implements ValidationResultFactory {

    @Override
    public ValidationResult create(Set<ValidationError> validationErrors) {
        return new ValidationResult(validationErrors);
    }
}
