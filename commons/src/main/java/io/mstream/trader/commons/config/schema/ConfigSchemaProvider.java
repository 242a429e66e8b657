/*
 * Supplies the JSON Schema used to check configuration by reading the classpath resource
 * /config.schema.json and compiling it with the default factory of the fge json-schema library.
 * Each call to get repeats the read and compile. Any failure reaches the caller as an unchecked
 * exception.
 */
package io.mstream.trader.commons.config.schema;

import com.fasterxml.jackson.databind.JsonNode;
import com.github.fge.jackson.JsonLoader;
import com.github.fge.jsonschema.main.JsonSchema;
import com.github.fge.jsonschema.main.JsonSchemaFactory;

import javax.inject.Provider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigSchemaProvider implements Provider<JsonSchema> {

    private static final Logger LOGGER = LoggerFactory.getLogger(ConfigSchemaProvider.class);

    private final JsonSchemaFactory jsonSchemaFactory;

    /**
     * The factory is created once and reused by every get call.
     */
    ConfigSchemaProvider() {
        jsonSchemaFactory = JsonSchemaFactory.byDefault();
    }

    @Override
    public JsonSchema get() {
        try {
            JsonNode schemaNode = JsonLoader.fromResource("/config.schema.json");
            JsonSchema jsonSchema = jsonSchemaFactory.getJsonSchema(schemaNode);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("loaded config schema: " + schemaNode);
            }
            return jsonSchema;
        } catch (Exception e) {
            throw new RuntimeException("can't load the config schema", e);
        }
    }
}
