/*
 * Value object for one failed check; the parameter validators build it through
 * ValidationErrorFactory and ValidationResult gathers it into a set.
 */
package io.mstream.trader.commons.validation;

import java.util.Objects;

/**
 * One failed check, rendered as {"name": ..., "description": ...}; equal by value, since results
 * hold errors in sets.
 */
public class ValidationError {

    private final String name;
    private final String description;

    public ValidationError(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ValidationError)) {
            return false;
        }
        ValidationError other = (ValidationError) o;
        // Both fields must match, so one name with two different descriptions stays as two entries
        // when results combine.
        return Objects.equals(name, other.name) && Objects.equals(description, other.description);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, keeping HashSet lookups consistent with
        // equality.
        return Objects.hash(name, description);
    }

    @Override
    public String toString() {
        return name + ": " + description;
    }
}
