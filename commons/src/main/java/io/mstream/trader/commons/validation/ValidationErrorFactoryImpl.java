/*
 * Produces an error whose id is the template constant's name and whose description is the
 * formatted template.
 */
package io.mstream.trader.commons.validation;

public class ValidationErrorFactoryImpl implements ValidationErrorFactory {
    @Override
    public ValidationError create(ValidationErrorDescription descriptionFormat, String... tokens) {
        var id = descriptionFormat.name();
        // The cast spreads the tokens as separate format arguments; fewer tokens than placeholders
        // makes String.format throw.
        var description = String.format(descriptionFormat.getDescriptionFormat(), (Object[]) tokens);
        return new ValidationError(id, description);
    }
}
