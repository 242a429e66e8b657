/*
 * Opens a new simulation by picking a random stock and a random start date together. It seals the
 * stock name and the formatted start date into an encrypted token, then fetches that stock's price
 * on the start date and builds the first simulation step from it. Encryption and the price fetch
 * run inside flatMap, only after both random values have arrived. Later requests hand the token
 * back to the continue and stop services, which decrypt it to recover the stock and start date.
 */
package io.mstream.trader.simulation.simulation;

import io.mstream.trader.commons.utils.exception.NotFoundException;
import io.mstream.trader.simulation.handlers.api.simulation.data.Simulation;
import io.mstream.trader.simulation.handlers.api.simulation.data.SimulationFactory;
import io.mstream.trader.simulation.security.SimulationTokenCipher;
import io.mstream.trader.simulation.stocks.Stock;
import io.mstream.trader.simulation.stocks.StocksPriceRepository;
import io.mstream.trader.simulation.stocks.datafeed.RandomStartDateGenerator;
import io.mstream.trader.simulation.stocks.datafeed.RandomStockGenerator;
import io.mstream.trader.simulation.stocks.datafeed.api.DataFeed;
import io.mstream.trader.simulation.stocks.datafeed.data.StockPrice;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.inject.Inject;

import ratpack.func.Pair;

import rx.Single;

public class StartSimulationService {

    private final StocksPriceRepository stocksPriceRepository;
    private final SimulationFactory simulationFactory;
    private final RandomStockGenerator randomStockGenerator;
    private final RandomStartDateGenerator randomStartDateGenerator;
    private final SimulationTokenFactory simulationTokenFactory;
    private final SimulationTokenCipher simulationTokenCipher;
    private final DateTimeFormatter dateFormatter;

    @Inject
    public StartSimulationService(@DataFeed StocksPriceRepository stocksPriceRepository,
                                  SimulationFactory simulationFactory,
                                  RandomStockGenerator randomStockGenerator,
                                  RandomStartDateGenerator randomStartDateGenerator,
                                  SimulationTokenFactory simulationTokenFactory,
                                  SimulationTokenCipher simulationTokenCipher,
                                  DateTimeFormatter dateFormatter) {
        this.stocksPriceRepository = stocksPriceRepository;
        this.simulationFactory = simulationFactory;
        this.randomStockGenerator = randomStockGenerator;
        this.randomStartDateGenerator = randomStartDateGenerator;
        this.simulationTokenFactory = simulationTokenFactory;
        this.simulationTokenCipher = simulationTokenCipher;
        this.dateFormatter = dateFormatter;
    }

    public Single<Simulation> start() {
        return getRandomStockAndStartDate()
                .flatMap(stockAndStartDate -> {
                    Stock stock = stockAndStartDate.getLeft();
                    LocalDate startDate = stockAndStartDate.getRight();
                    // The date goes into the token as text through the shared formatter, and the
                    // continue and stop services use the same formatter to parse it back.
                    SimulationToken token = createSimulationToken(stock, startDate);
                    String encryptedToken = simulationTokenCipher.encrypt(token);

                    return stocksPriceRepository.get(new StocksPriceRepository.Key(stock, startDate))
                            .onErrorResumeNext(error -> {
                                if (error instanceof NotFoundException) {
                                    return Single.error(error);
                                }
                                return Single.error(new RuntimeException("can't create a simulation", error));
                            })
                            .map(StockPrice::getValue)
                            .map(valueText -> simulationFactory.create(
                                    encryptedToken,
                                    valueText,
                                    Integer.toString(1),
                                    Integer.toString(10),
                                    Integer.toString(0),
                                    Integer.toString(10000)));
                });
    }

    /**
     * zipWith emits once both generators have produced a value and pairs them with the stock on
     * the left and the date on the right. An error from either generator fails the pair.
     */
    private Single<Pair<Stock, LocalDate>> getRandomStockAndStartDate() {
        return randomStockGenerator.getRandom()
                .zipWith(randomStartDateGenerator.getRandom(10), Pair::of);
    }

    private SimulationToken createSimulationToken(Stock stock, LocalDate date) {
        return simulationTokenFactory.create(stock.getName(), dateFormatter.format(date));
    }
}
