/*
 * Starts the data-feed HTTP server. It reads an optional port option, builds a development-mode
 * Ratpack config that logs unhandled errors, and creates a production-stage Guice injector from
 * ServiceModule. Every request is then routed through RootChain's handlers, which are resolved
 * from that injector.
 */
package io.mstream.trader.datafeed;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Stage;

import io.mstream.trader.datafeed.config.ServiceModule;
import io.mstream.trader.datafeed.handlers.RootChain;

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
        optionParser
                .accepts(PORT_ARG_NAME)
                .withOptionalArg()
                .ofType(Integer.class)
                .defaultsTo(8080);

        OptionSet options = optionParser.parse(args);
        int port = (Integer) options.valueOf(PORT_ARG_NAME);

        Action<Throwable> errorHandler = throwable -> {
            LOGGER.error("error", throwable);
        };

        ServerConfig config = ServerConfig.builder()
                .development(true)
                .port(port)
                .onError(errorHandler)
                .build();

        // Stage.PRODUCTION makes Guice build singleton bindings eagerly, so binding errors appear
        // before the server starts.
        Injector injector = Guice.createInjector(Stage.PRODUCTION, new ServiceModule());

        RatpackServer.start(server -> server
                .serverConfig(config)
                .registry(ratpack.guice.Guice.registry(injector))
                .handlers(chain -> chain
                        .all(chain.chain(RootChain.class))));
    }
}
