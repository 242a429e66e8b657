/*
 * Advances a running simulation by one day. It decrypts the client's token to recover the stock
 * name and start date, then parses the day counter and the numeric payload fields. It looks up the
 * price on the start date plus that day count and answers with a re-encrypted token for the same
 * stock and start date, with the day counter raised by one. The token is the only state carried
 * between requests; the service holds nothing else beyond its injected collaborators.
 */
package io.mstream.trader.simulation.simulation;

import io.mstream.trader.simulation.handlers.api.simulation.continuation.data.ContinueRequestBody;
import io.mstream.trader.simulation.handlers.api.simulation.data.Simulation;
import io.mstream.trader.simulation.handlers.api.simulation.data.SimulationFactory;
import io.mstream.trader.simulation.security.SimulationTokenCipher;
import io.mstream.trader.simulation.stocks.Stock;
import io.mstream.trader.simulation.stocks.StockFactory;
import io.mstream.trader.simulation.stocks.StocksPriceRepository;
import io.mstream.trader.simulation.stocks.datafeed.api.DataFeed;
import io.mstream.trader.simulation.stocks.datafeed.data.StockPrice;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import javax.inject.Inject;

import rx.Single;

public class ContinueSimulationService {

    private final StocksPriceRepository stocksPriceRepository;
    private final SimulationFactory simulationFactory;
    private final SimulationTokenFactory simulationTokenFactory;
    private final SimulationTokenCipher simulationTokenCipher;
    private final DateTimeFormatter dateFormatter;
    private final StockFactory stockFactory;

    @Inject
    public ContinueSimulationService(@DataFeed StocksPriceRepository stocksPriceRepository,
                                     SimulationFactory simulationFactory,
                                     SimulationTokenFactory simulationTokenFactory,
                                     SimulationTokenCipher simulationTokenCipher,
                                     DateTimeFormatter dateFormatter,
                                     StockFactory stockFactory) {
        this.stocksPriceRepository = stocksPriceRepository;
        this.simulationFactory = simulationFactory;
        this.simulationTokenFactory = simulationTokenFactory;
        this.simulationTokenCipher = simulationTokenCipher;
        this.dateFormatter = dateFormatter;
        this.stockFactory = stockFactory;
    }

    public Single<Simulation> continuation(ContinueRequestBody payload) {
        SimulationToken payloadToken = decryptToken(payload.getToken());
        Stock stock = stockFactory.create(payloadToken.getStockName());
        // A non-integer day throws NumberFormatException here, before any price lookup starts.
        int simulationDay = Integer.parseInt(payload.getSimulationDay());
        // parsed only to reject malformed payload values
        double stockPrice = Double.parseDouble(payload.getStockPrice());
        long balance = Long.parseLong(payload.getBalance());
        // Day n maps to the start date plus n days. A request for day 1 reads the price one day
        // after the start date and is answered as day 2, because the start service prices day 1 on
        // the start date itself.
        LocalDate nextDay = calculateNextDay(payloadToken.getStartDate(), simulationDay);
        // The response token is rebuilt from the same stock name and start date, so the
        // simulation's identity stays fixed across continuations.
        SimulationToken responseToken = simulationTokenFactory.create(stock.getName(), payloadToken.getStartDate());
        String encryptedResponseToken = simulationTokenCipher.encrypt(responseToken);

        // Repository errors, including a missing price, reach the caller unchanged. The end day is
        // echoed from the payload as given.
        return stocksPriceRepository.get(new StocksPriceRepository.Key(stock, nextDay))
                .map(StockPrice::getValue)
                .map(valueText -> simulationFactory.create(encryptedResponseToken,
                        valueText,
                        String.valueOf(simulationDay + 1),
                        payload.getSimulationEndDay(),
                        Integer.toString(0),
                        Integer.toString(10000)));
    }

    /**
     * Unwraps the decrypt result with get() and supplies no fallback when no token comes back.
     */
    private SimulationToken decryptToken(String token) {
        return simulationTokenCipher.decrypt(token).get();
    }

    private LocalDate calculateNextDay(String startDateText, int simulationDay) {
        return LocalDate.from(dateFormatter.parse(startDateText))
                .plus(simulationDay, ChronoUnit.DAYS);
    }
}
