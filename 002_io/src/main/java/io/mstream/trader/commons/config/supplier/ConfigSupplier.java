package io.mstream.trader.commons.config.supplier;

import io.mstream.trader.commons.config.Config;
import io.mstream.trader.commons.config.ConfigClient;

import java.util.Optional;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ratpack.service.Service;
import ratpack.service.StartEvent;

/**
 * Holds one config object read through ConfigClient, retrying every 10 seconds until a read
 * succeeds.
 */
public class ConfigSupplier<T> implements Supplier<T>, Service {

    private static final Logger LOGGER = LoggerFactory.getLogger(ConfigSupplier.class);

    private final Class<T> configType;
    private final ConfigClient configClient;
    private final ScheduledExecutorService executor;

    /**
     * Volatile so a value set on the scheduler thread is visible to request threads.
     */
    private volatile T config;

    @Inject
    public ConfigSupplier(@Config Class configType, ConfigClient configClient, ScheduledExecutorService executor) {
        this.configType = configType;
        this.configClient = configClient;
        this.executor = executor;
    }

    @Override
    public void onStart(StartEvent event) throws Exception {
        // The first attempt runs at once; later runs return early once config is set, so the value
        // is never refreshed.
        executor.scheduleAtFixedRate(this::loadConfig, 0, 10, TimeUnit.SECONDS);
    }

    public <R> R get(Function<T, R> subConfigExtractor) {
        T config = get();
        return subConfigExtractor.apply(config);
    }

    @Override
    public T get() {
        // Tries a synchronous load first, so a call made before the scheduled read succeeds can
        // still get a value.
        loadConfig();
        if (config == null) {
            throw new IllegalStateException("config is not loaded");
        }
        return config;
    }

    private void loadConfig() {
        // Once loaded, the config stays for the life of this object.
        if (config != null) {
            return;
        }
        Optional<T> configOpt = configClient.read(configType);
        if (!configOpt.isPresent()) {
            LOGGER.error("config can't be loaded");
        } else {
            config = configOpt.get();
        }
    }
}
