/*
 * Handler for one stock's price on one date. It reads the request body, lets the @GetPrice
 * validation error handler check the request, then builds a stock and a date from the path tokens,
 * asks the cached repository for the price and renders it as JSON. A NotFoundException from the
 * lookup becomes a 404 and any other failure a server error.
 */
package io.mstream.trader.datafeed.handlers.api.stocks.price;

import io.mstream.trader.commons.http.RequestContext;
import io.mstream.trader.commons.ratpack.exception.ValidationErrorHandler;
import io.mstream.trader.commons.utils.cache.Cached;
import io.mstream.trader.commons.utils.exception.NotFoundException;
import io.mstream.trader.commons.utils.repository.SingleRepository;
import io.mstream.trader.datafeed.handlers.api.stocks.price.data.StockPriceConverter;
import io.mstream.trader.datafeed.stocks.Stock;
import io.mstream.trader.datafeed.stocks.StockFactory;
import io.mstream.trader.datafeed.stocks.StocksRepository;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.inject.Inject;

import org.joda.money.Money;

import ratpack.handling.Context;
import ratpack.handling.Handler;
import ratpack.jackson.Jackson;
import ratpack.rx.RxRatpack;

class GetPriceHandler implements Handler {

    /**
     * Cached repository keyed by stock and date; its get result is mapped to a price below and
     * turned into an observable.
     */
    private final SingleRepository<StocksRepository.Key, Money> stocksRepository;
    private final StockPriceConverter stockPriceConverter;
    private final ParameterNameProvider parameterNameProvider;
    private final StockFactory stockFactory;
    private final DateTimeFormatter dateTimeFormatter;
    private final ValidationErrorHandler validationErrorHandler;

    @Inject
    public GetPriceHandler(@Cached SingleRepository<StocksRepository.Key, Money> stocksRepository,
                           StockPriceConverter stockPriceConverter,
                           ParameterNameProvider parameterNameProvider,
                           StockFactory stockFactory,
                           DateTimeFormatter dateTimeFormatter,
                           @GetPrice ValidationErrorHandler validationErrorHandler) {

        this.stocksRepository = stocksRepository;
        this.stockPriceConverter = stockPriceConverter;
        this.parameterNameProvider = parameterNameProvider;
        this.stockFactory = stockFactory;
        this.dateTimeFormatter = dateTimeFormatter;
        this.validationErrorHandler = validationErrorHandler;
    }

    @Override
    public void handle(Context ctx) throws Exception {
        // The body is read before validation so the RequestContext handed to the validator carries
        // both the context and the body.
        RxRatpack
                .observe(ctx.getRequest()
                        .getBody())
                .map(body -> new RequestContext(ctx, body))
                .subscribe(requestContext -> {
                    // On a false result the error handler has already sent the 400 with the
                    // errors; the return keeps this handler from also rendering a price.
                    if (!this.validationErrorHandler.test(requestContext)) {
                        return;
                    }
                    // Token names come from the same ParameterNameProvider that built the route in
                    // StocksChain, so the two stay in step.
                    final String idParam = ctx.getPathTokens().get(parameterNameProvider.stockId());
                    final String dateParam = ctx.getPathTokens().get(parameterNameProvider.date());

                    final Stock stock = stockFactory.create(idParam);
                    // Parsing here relies on validation having passed; the date validator uses
                    // this same injected formatter through LocalDateValidatorProvider.
                    final LocalDate date = LocalDate.parse(dateParam, dateTimeFormatter);

                    // promiseSingle bridges the one-item observable into a Ratpack promise, so
                    // onError and then run within Ratpack's execution.
                    RxRatpack
                            .promiseSingle(stocksRepository
                                    .get(new StocksRepository.Key(stock, date))
                                    .map(stockPriceConverter::apply)
                                    .toObservable()
                            )
                            .onError(error -> {
                                // A missing price gives a 404 through ctx.notFound; any other
                                // failure goes to ctx.error and the context's server error
                                // handling.
                                if (error instanceof NotFoundException) {
                                    ctx.notFound();
                                } else {
                                    ctx.error(error);
                                }
                            })
                            .then(stockPrice -> ctx.render(Jackson.json(stockPrice)));
                });
    }
}
