/*
 * Loads a config of the given type through ConfigClient and serves it as a Supplier. On service
 * start a task retries the read every 10 seconds, and get also tries one read first; the first
 * success fills the volatile field that later calls return.
 */
package io.mstream.trader.commons.config;

import java.util.Optional;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import ratpack.service.Service;
import ratpack.service.StartEvent;

public class ConfigSupplier<T> implements Supplier<T>, Service {

    private static final Logger LOGGER = LogManager.getLogger();

    private final Class<T> configType;
    private final ConfigClient configClient;
    private final ScheduledExecutorService executor;

    /**
     * Written from the executor thread and read by callers of get, hence volatile; stays null
     * until a read returns a value.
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
        // retry loading every 10 seconds until a config has been read
        executor.scheduleAtFixedRate(this::loadConfig, 0, 10, TimeUnit.SECONDS);
    }

    private void loadConfig() {
        // After a success, later scheduled runs and get calls return here without calling the
        // client.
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


    @Override
    public T get() {
        loadConfig();
        if (config == null) {
            throw new IllegalStateException("config is not loaded");
        }
        return config;
    }
}
