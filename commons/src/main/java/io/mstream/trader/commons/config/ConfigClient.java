/*
 * Fetches the config as JSON bytes from the node at "/" of a Curator client, parses the bytes into
 * a tree and checks the tree against the schema validator. Only a compliant tree is then converted
 * to the requested type. Any failure along the way, including a schema mismatch, is logged and
 * becomes an empty Optional.
 */
package io.mstream.trader.commons.config;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.mstream.trader.commons.config.schema.SchemaValidator;

import java.util.Optional;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigClient {

    private static final Logger LOGGER = LoggerFactory.getLogger(ConfigClient.class);

    private final CuratorFrameworkSupplier curatorSupplier;
    private final ObjectMapper mapper;
    private final SchemaValidator schemaValidator;

    @Inject
    public ConfigClient(CuratorFrameworkSupplier curatorSupplier,
                        ObjectMapper mapper,
                        SchemaValidator schemaValidator) {
        this.curatorSupplier = curatorSupplier;
        this.mapper = mapper;
        this.schemaValidator = schemaValidator;
    }

    public <T> Optional<T> read(Class<T> configType) {
        try {
            byte[] configBytes = curatorSupplier.get()
                    .getData()
                    .forPath("/");

            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("fetched config: {}", new String(configBytes));
            }

            JsonNode configNode = mapper.readTree(configBytes);

            // Validation runs on the tree before binding, so a non-compliant document is rejected
            // even if it would still bind to configType.
            boolean schemaCompliant = schemaValidator.test(configNode);
            if (!schemaCompliant) {
                throw new IllegalStateException("fetched config is not compliant with the config schema");
            }

            T config = mapper.treeToValue(configNode, configType);

            return Optional.of(config);
        } catch (Exception e) {
            // The supplier is asked for the client again here, and the client's namespace is
            // logged as the config path.
            String configPath = curatorSupplier.get().getNamespace();
            LOGGER.error("could not read the config from path: " + configPath, e);
            return Optional.empty();
        }
    }
}
