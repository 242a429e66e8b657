/*
 * Starts the simulation HTTP server. It parses an optional port argument, builds a Ratpack server
 * config, creates the Guice injector from ServiceModule, and sends every request to RootChain
 * through a Guice-backed registry.
 */
package io.mstream.trader.simulation;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Stage;

import io.mstream.trader.simulation.config.ServiceModule;
import io.mstream.trader.simulation.handlers.RootChain;

import joptsimple.OptionParser;
import joptsimple.OptionSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ratpack.func.Action;
import ratpack.server.RatpackServer;
import ratpack.server.ServerConfig;

public class Launcher {

    private static final Logger LOGGER = LoggerFactory.getLogger(Launcher.class);

    private static final String PORT_ARG_NAME = "port";

    public static void main(String[] args) throws Exception {
        OptionParser optionParser = new OptionParser();
        // If the port option is absent, or given with no value, 8080 is used; for example, "--port
        // 9000" yields 9000.
        optionParser.accepts(PORT_ARG_NAME).withOptionalArg().ofType(Integer.class).defaultsTo(8080);

        OptionSet options = optionParser.parse(args);
        Integer port = (Integer) options.valueOf(PORT_ARG_NAME);

        // Server errors are written to the log together with their throwable.
        Action<Throwable> errorHandler = throwable -> LOGGER.error("error", throwable);

        ServerConfig config = ServerConfig.builder()
                .development(true)
                .port(port)
                .onError(errorHandler)
                .build();

        // The production stage makes Guice create singletons eagerly, so binding and provider
        // errors show up at startup rather than on the first request.
        Injector injector = Guice.createInjector(
                Stage.PRODUCTION,
                new ServiceModule()
        );

        // The injector becomes Ratpack's registry, so RootChain and everything it needs are
        // resolved from the Guice bindings.
        RatpackServer.start(server -> server
                .serverConfig(config)
                .registry(ratpack.guice.Guice.registry(injector))
                .handlers(chain -> chain
                        .all(chain.chain(RootChain.class))
                )
        );
    }

}
