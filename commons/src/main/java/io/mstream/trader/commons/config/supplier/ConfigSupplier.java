/*
 * Holds the configuration object of the injected type, fetched from the config client and kept
 * once a fetch succeeds. On service start it schedules a retry every second. Get also tries a
 * fetch on the calling thread, so the value may arrive from either path. Once set, the value is
 * never replaced.
 */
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

public class ConfigSupplier<T> implements Supplier<T>, Service {

    private static final Logger LOGGER = LoggerFactory.getLogger(ConfigSupplier.class);

    private final Class<T> configType;
    private final ConfigClient configClient;
    private final ScheduledExecutorService executor;

    /**
     * Volatile so that a value written by the scheduler thread is seen by threads calling get.
     * Null means no fetch has succeeded yet.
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
        // The first run is immediate, then one runs every second. After a successful load each run
        // returns at once, but the task is not cancelled.
        executor.scheduleAtFixedRate(this::loadConfig, 0, 1, TimeUnit.SECONDS);
    }

    /**
     * Reads one part of the config. It throws like get when nothing is loaded.
     */
    public <R> R get(Function<T, R> subConfigExtractor) {
        T config = get();
        return subConfigExtractor.apply(config);
    }

    @Override
    public T get() {
        loadConfig();
        // Reached when the scheduled attempts and this synchronous attempt have all failed, for
        // example before the client can deliver any config.
        if (config == null) {
            throw new IllegalStateException("config is not loaded");
        }
        return config;
    }

    private void loadConfig() {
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
