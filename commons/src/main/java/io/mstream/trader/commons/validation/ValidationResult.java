/*
 * Immutable error set; each validator yields one, and callers merge them with combine before
 * checking isValid.
 */
package io.mstream.trader.commons.validation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The errors one validation found; valid when there are none.
 */
public class ValidationResult {

    private final Set<ValidationError> validationErrors;

    public ValidationResult(Set<ValidationError> validationErrors) {
        // Copying first means later changes to the caller's set don't reach this result.
        this.validationErrors = Collections.unmodifiableSet(new HashSet<>(validationErrors));
    }

    public boolean isValid() {
        return validationErrors.isEmpty();
    }

    public Set<ValidationError> getValidationErrors() {
        return validationErrors;
    }

    public ValidationResult combine(ValidationResult other) {
        // Builds a new result without changing either operand; duplicates collapse, e.g. {a}
        // combined with {a, b} gives {a, b}.
        Set<ValidationError> errors = new HashSet<>(validationErrors);
        errors.addAll(other.validationErrors);
        return new ValidationResult(errors);
    }
}
