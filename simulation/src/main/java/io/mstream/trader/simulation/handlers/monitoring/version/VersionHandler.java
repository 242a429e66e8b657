/*
 * Answers requests with the application's Version model rendered as JSON through Ratpack's Jackson
 * renderer. The class is package-private and is reached through the @Version Handler binding in
 * VersionModule; that annotation is a different type from the config model Version held here.
 */
package io.mstream.trader.simulation.handlers.monitoring.version;

import io.mstream.trader.commons.config.Application;
import io.mstream.trader.commons.config.model.Version;

import javax.inject.Inject;

import ratpack.handling.Context;
import ratpack.handling.Handler;
import ratpack.jackson.Jackson;

class VersionHandler implements Handler {

    private final Version version;

    @Inject
    public VersionHandler(@Application Version version) {
        this.version = version;
    }

    @Override
    public void handle(Context ctx) throws Exception {
        ctx.render(Jackson.json(version));
    }
}
