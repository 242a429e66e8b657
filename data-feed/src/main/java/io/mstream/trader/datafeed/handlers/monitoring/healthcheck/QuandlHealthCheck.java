/*
 * Ratpack health check named quandl that probes the price lookup with the injected stock and date.
 * The Rx Single from QuandlClient is bridged into a Ratpack Promise. Any successful reply counts
 * as healthy. Any error becomes an unhealthy result that carries a message and the throwable.
 */
package io.mstream.trader.datafeed.handlers.monitoring.healthcheck;

import io.mstream.trader.datafeed.stocks.Stock;
import io.mstream.trader.datafeed.stocks.quandl.QuandlClient;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.inject.Inject;

import ratpack.exec.Promise;
import ratpack.health.HealthCheck;
import ratpack.registry.Registry;
import ratpack.rx.RxRatpack;

class QuandlHealthCheck implements HealthCheck {

    /**
     * The slots are the stock name, the formatted date and a cause text; the last slot always gets
     * a fixed phrase, and the throwable carries the detail.
     */
    private static final String ERROR_MESSAGE_FORMAT = "Could not get price for stock %s on %s because of: %s";

    private final QuandlClient quandlClient;
    private final Stock stock;
    private final LocalDate date;
    private final DateTimeFormatter dateFormatter;

    @Inject
    public QuandlHealthCheck(QuandlClient quandlClient,
                             @HealthCheckData Stock stock,
                             @HealthCheckData LocalDate date,
                             DateTimeFormatter dateFormatter) {
        this.quandlClient = quandlClient;
        this.stock = stock;
        this.date = date;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public String getName() {
        return "quandl";
    }

    @Override
    public Promise<Result> check(Registry registry) throws Exception {
        return RxRatpack.promiseSingle(quandlClient.price(stock, date).toObservable())
                .flatMap(valueText -> Promise.value(HealthCheck.Result.healthy()))
                .mapError(throwable -> HealthCheck.Result.unhealthy(String.format(ERROR_MESSAGE_FORMAT,
                        stock.getName(),
                        dateFormatter.format(date),
                        "exception thrown"), throwable));
    }

}
