/*
 * Publishes the application's classpath config.json into ZooKeeper through Curator as soon as an
 * instance is constructed. The node path combines the injected application name and version value.
 * An existing node has its data overwritten, and a missing one is created together with any absent
 * parents.
 */
package io.mstream.trader.commons.test.zookeeper;

import com.google.common.io.ByteStreams;

import io.mstream.trader.commons.config.Application;
import io.mstream.trader.commons.config.ApplicationName;
import io.mstream.trader.commons.config.model.Version;

import java.io.InputStream;

import javax.inject.Inject;

import org.apache.curator.framework.CuratorFramework;
import org.apache.zookeeper.data.Stat;

public class ZookeeperBootstrap {

    private final CuratorFramework curator;
    private final Version version;
    private final String appName;

    @Inject
    public ZookeeperBootstrap(CuratorFramework curator,
                              @Application Version version,
                              @ApplicationName String appName) {

        this.curator = curator;
        this.version = version;
        this.appName = appName;

        // Because init runs inside the constructor, any failure here makes construction, and so
        // injection, fail.
        init();
    }

    // writes the classpath config.json to /config/<app>/<version>, creating the node if absent
    private void init() {

        // The leading slash resolves the name from the classpath root rather than this class's
        // package.
        try (InputStream configInputStream = this.getClass().getResourceAsStream("/config.json")) {

            if (configInputStream == null) {
                throw new IllegalStateException("no config.json file found in the classpath");
            }

            byte[] configBytes = ByteStreams.toByteArray(configInputStream);
            // For example, app name trader and version value 1.0 give /config/trader/1.0.
            String path = String.format("/config/%s/%s", appName, version.getValue());
            Stat stat = curator.checkExists().forPath(path);
            if (stat == null) {
                curator.create().creatingParentsIfNeeded().forPath(path, configBytes);
            } else {
                curator.setData().forPath(path, configBytes);
            }
        } catch (Exception e) {
            // Checked Curator and IO exceptions are wrapped as unchecked, so the constructor needs
            // no throws clause.
            throw new RuntimeException("can't create a config", e);
        }

    }
}
