/*
 * Supplies one shared Curator client and keeps it started while running as a Ratpack service.
 * onStart schedules a repeating start check on the injected executor, get() runs the same check
 * before returning the client, and onStop closes it. Both paths lock on the client, so the state
 * check and the start happen together.
 */
package io.mstream.trader.commons.config;

import io.mstream.trader.commons.config.model.Version;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.inject.Inject;

import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.framework.CuratorFrameworkFactory;
import org.apache.curator.framework.imps.CuratorFrameworkState;
import org.apache.curator.retry.ExponentialBackoffRetry;

import ratpack.service.Service;
import ratpack.service.StartEvent;
import ratpack.service.StopEvent;

/**
 * Owns one CuratorFramework whose paths are scoped to config/<app>/<version>, for example
 * config/trader/1.0.
 */
public class CuratorFrameworkSupplier implements Supplier<CuratorFramework>, Service {

    private final ScheduledExecutorService executor;
    /**
     * Built once in the constructor and left unstarted until the first scheduled check or the
     * first get().
     */
    private final CuratorFramework curator;

    @Inject
    public CuratorFrameworkSupplier(@ConnectionString String connectionString,
                                    @ApplicationName String applicationName,
                                    @Application Version applicationVersion,
                                    ScheduledExecutorService executor) {
        this.executor = executor;
        // Retries up to 3 times, starting from a 1000 ms base sleep that grows exponentially.
        this.curator = CuratorFrameworkFactory.builder()
                .connectString(connectionString)
                .retryPolicy(new ExponentialBackoffRetry(1000, 3))
                .namespace(String.format("config/%s/%s", applicationName, applicationVersion.getValue()))
                .build();
    }

    @Override
    public void onStart(StartEvent event) throws Exception {
        // Checks every 10 seconds, starting at once, and starts the client whenever it is not
        // STARTED.
        executor.scheduleAtFixedRate(this::startCuratorIfNeeded, 0, 10, TimeUnit.SECONDS);
    }

    @Override
    public void onStop(StopEvent event) throws Exception {
        curator.close();
    }

    @Override
    public CuratorFramework get() {
        // Starts the client on demand, so callers can use get() before onStart's first scheduled
        // check has run.
        startCuratorIfNeeded();
        if (!isCuratorRunning()) {
            // Fails fast instead of handing out a client whose state is not STARTED.
            throw new IllegalStateException("curator is not running");
        }
        return curator;
    }

    private boolean isCuratorRunning() {
        synchronized (curator) {
            return CuratorFrameworkState.STARTED.equals(curator.getState());
        }
    }

    private void startCuratorIfNeeded() {
        synchronized (curator) {
            // The check and the start run under one lock, so the scheduled task and get() cannot
            // both call start() on the same client. The nested lock in isCuratorRunning is
            // reentrant, so taking it again here does not deadlock.
            if (!isCuratorRunning()) {
                curator.start();
            }
        }
    }
}
