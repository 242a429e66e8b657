/*
 * Health check that asks the data feed for the price of a fixed stock on a fixed date and reports
 * healthy if any price comes back, unhealthy otherwise. The stock and date come from the
 * @HealthCheckData bindings; the formatter only shapes the date in the failure message.
 */
package io.mstream.trader.simulation.handlers.monitoring.healthcheck;

import io.mstream.trader.simulation.stocks.Stock;
import io.mstream.trader.simulation.stocks.datafeed.client.DataFeedClient;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.inject.Inject;

import ratpack.exec.Promise;
import ratpack.health.HealthCheck;
import ratpack.registry.Registry;
import ratpack.rx.RxRatpack;

import rx.Single;

public class DataFeedHealthCheck implements HealthCheck {

    private static final String ERROR_MESSAGE_FORMAT = "Could not get price for stock %s on %s because of: %s";
    private final DataFeedClient dataFeedClient;

    private final Stock healthCheckStock;

    private final LocalDate healthCheckDate;

    private final DateTimeFormatter dateFormatter;

    @Inject
    public DataFeedHealthCheck(DataFeedClient dataFeedClient,
                               @HealthCheckData Stock healthCheckStock,
                               @HealthCheckData LocalDate healthCheckDate,
                               DateTimeFormatter dateFormatter) {
        this.dataFeedClient = dataFeedClient;
        this.healthCheckStock = healthCheckStock;
        this.healthCheckDate = healthCheckDate;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public String getName() {
        return "dataFeed";
    }

    /**
     * The price text is ignored; retry(3L) resubscribes up to three times, so a lookup that fails
     * on every subscription is tried four times before the error reaches mapError. That final
     * error becomes an unhealthy Result carrying the throwable and a message with the stock name
     * and formatted date.
     */
    @Override
    public Promise<Result> check(Registry registry) throws Exception {
        return RxRatpack
                .promiseSingle(dataFeedClient.getPrice(healthCheckStock, healthCheckDate)
                        .flatMap(valueText -> Single.just(Result.healthy()))
                        .retry(3L)
                        .toObservable())
                .mapError(throwable -> Result.unhealthy(String.format(ERROR_MESSAGE_FORMAT,
                        healthCheckStock.getName(),
                        dateFormatter.format(healthCheckDate),
                        "exception thrown"),
                        throwable));
    }
}
