/*
 * Wraps a set of validation errors into one validation result.
 */
package io.mstream.trader.commons.validation;

import java.util.Set;

public interface ValidationResultFactory {
    ValidationResult create(Set<ValidationError> validationErrors);
}
