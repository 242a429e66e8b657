/*
 * Decides whether a parsed configuration tree conforms to the injected config schema, returning
 * true only when validation reports success.
 */
package io.mstream.trader.commons.config.schema;

import com.fasterxml.jackson.databind.JsonNode;
import com.github.fge.jsonschema.core.exceptions.ProcessingException;
import com.github.fge.jsonschema.core.report.ProcessingReport;
import com.github.fge.jsonschema.main.JsonSchema;

import io.mstream.trader.commons.config.Config;

import java.util.function.Predicate;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaValidator implements Predicate<JsonNode> {

    private static final Logger LOGGER = LoggerFactory.getLogger(SchemaValidator.class);

    private final JsonSchema configSchema;

    @Inject
    public SchemaValidator(@Config JsonSchema configSchema) {
        this.configSchema = configSchema;
    }

    @Override
    public boolean test(JsonNode configNode) {
        try {
            // The true argument requests a deep check. The report's individual messages are
            // discarded and only its overall success flag is returned.
            ProcessingReport report = configSchema.validate(configNode, true);
            return report.isSuccess();
        } catch (ProcessingException e) {
            LOGGER.error("can't parse the config schema", e);
            return false;
        }
    }
}
