package io.mstream.trader.commons.config;

import io.mstream.trader.commons.config.model.Version;

import java.io.InputStream;
import java.util.Properties;

import javax.inject.Inject;
import javax.inject.Provider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads the version Maven wrote into the artifact's pom.properties, falling back to SNAPSHOT when
 * it cannot be found or read.
 */
class ApplicationVersionProvider implements Provider<Version> {

    private static final Logger LOGGER = LoggerFactory.getLogger(ApplicationVersionProvider.class);

    private static final String DEFAULT_VERSION = "SNAPSHOT";
    private static final String POM_PROPERTIES_PATH_FORMAT = "/META-INF/maven/com.github.mstream-trader/%s/pom.properties";

    private final String applicationName;

    @Inject
    public ApplicationVersionProvider(@ApplicationName String applicationName) {
        this.applicationName = applicationName;
    }

    @Override
    public Version get() {
        String path = String.format(POM_PROPERTIES_PATH_FORMAT, applicationName);
        // The leading slash makes the path absolute on the classpath instead of relative to this
        // class's package.
        InputStream inputStream = getClass().getResourceAsStream(path);
        String version = null;
        if (inputStream == null) {
            LOGGER.error("no maven properties found in path: {}", path);
        } else {
            version = readVersionFromInputStream(inputStream);
        }
        // Null here means the resource was missing, loading failed, or the file has no version
        // key.
        if (version == null) {
            LOGGER.warn("using the default version value");
            return new Version(DEFAULT_VERSION);
        } else {
            return new Version(version);
        }
    }

    private static String readVersionFromInputStream(InputStream inputStream) {
        Properties properties = new Properties();
        try {
            properties.load(inputStream);
            String version = properties.getProperty("version");
            return version;
        } catch (Exception e) {
            LOGGER.error("could not obtain the application version", e);
            return null;
        }
    }
}
