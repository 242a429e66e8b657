/*
 * Shared contract: check one value and report the outcome as a result.
 */
package io.mstream.trader.commons.validation;

public interface Validator<T> {
    ValidationResult validate(T value);
}
