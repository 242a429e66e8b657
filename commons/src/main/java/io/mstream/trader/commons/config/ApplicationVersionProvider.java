/*
 * Supplies the application's Version by reading the "version" key from a pom.properties resource
 * on the classpath whose path contains the injected application name. It falls back to "SNAPSHOT"
 * when the resource is missing, cannot be read or lacks the key. Failures are logged and never
 * thrown.
 */
package io.mstream.trader.commons.config;

import io.mstream.trader.commons.config.model.Version;

import java.io.InputStream;
import java.util.Properties;

import javax.inject.Inject;
import javax.inject.Provider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ApplicationVersionProvider implements Provider<Version> {

    private static final Logger LOGGER = LoggerFactory.getLogger(ApplicationVersionProvider.class);

    private static final String DEFAULT_VERSION = "SNAPSHOT";
    /**
     * The %s slot takes the application name; for the name "foo" the lookup is
     * /META-INF/maven/com.github.mstream-trader/foo/pom.properties.
     */
    private static final String POM_PROPERTIES_PATH_FORMAT = "/META-INF/maven/com.github.mstream-trader/%s/pom.properties";

    private final String applicationName;

    @Inject
    public ApplicationVersionProvider(@ApplicationName String applicationName) {
        this.applicationName = applicationName;
    }

    @Override
    public Version get() {
        String path = String.format(POM_PROPERTIES_PATH_FORMAT, applicationName);
        InputStream inputStream = getClass().getResourceAsStream(path);
        String version = null;
        if (inputStream == null) {
            LOGGER.error("no maven properties found in path: {}", path);
        } else {
            version = readVersionFromInputStream(inputStream);
        }
        // Null arrives here both when no resource exists and when readVersionFromInputStream
        // returned null, so the two cases share one fallback.
        if (version == null) {
            LOGGER.warn("using the default version value");
            return new Version(DEFAULT_VERSION);
        }
        return new Version(version);
    }

    /**
     * Returns null instead of throwing when loading fails or the key is absent. Closes the stream.
     */
    private static String readVersionFromInputStream(InputStream inputStream) {
        Properties properties = new Properties();
        try (InputStream stream = inputStream) {
            properties.load(stream);
            return properties.getProperty("version");
        } catch (Exception e) {
            LOGGER.error("could not obtain the application version", e);
            return null;
        }
    }
}
