/*
 * Server error handler that logs each unhandled throwable at error level and then hands it to the
 * request context's error method.
 */
package io.mstream.trader.commons.ratpack.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ratpack.error.ServerErrorHandler;
import ratpack.handling.Context;

public class ErrorHandler implements ServerErrorHandler {

    private static final Logger LOGGER = LoggerFactory.getLogger(ErrorHandler.class);

    @Override
    public void error(Context context,
                      Throwable throwable) throws Exception {
        LOGGER.error("Service error occurred", throwable);
        context.error(throwable);
    }
}
