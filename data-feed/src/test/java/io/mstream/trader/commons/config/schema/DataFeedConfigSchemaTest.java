/*
 * Checks that the data feed's config schema rejects configs lacking required fields.
 */
package io.mstream.trader.commons.config.schema;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

import static org.junit.Assert.assertFalse;

public class DataFeedConfigSchemaTest {

    private final SchemaValidator schemaValidator = new SchemaValidator(new ConfigSchemaProvider().get());

    @Test
    public void rejectsConfigWithoutApiKeyOrQuandlUrl() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        // Has the quandl url but no quandlApiKey, so it must be rejected.
        assertFalse(schemaValidator.test(mapper.readTree("{\"quandl\": {\"url\": \"http://localhost:5053\"}}")));
        // Has the key but a quandl object without url, so it must be rejected.
        assertFalse(schemaValidator.test(mapper.readTree("{\"quandlApiKey\": \"key\", \"quandl\": {}}")));
    }
}
