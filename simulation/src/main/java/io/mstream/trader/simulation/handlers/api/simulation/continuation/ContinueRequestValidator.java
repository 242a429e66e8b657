/*
 * Checks a parsed continue request body field by field and returns an Observable that emits the
 * same body when every check passes, or errors with a ValidationException naming the first failing
 * field. Each check is a BodyValidator built from values read off the body when the chain is
 * assembled, and flatMap runs them in a fixed order, so one failure skips the rest. The token must
 * decrypt and hold a start date the injected formatter parses; numeric fields arrive as strings
 * and are parsed and range-checked here.
 */
package io.mstream.trader.simulation.handlers.api.simulation.continuation;

import com.google.common.base.Strings;
import com.google.common.collect.Sets;

import io.mstream.trader.commons.utils.exception.ValidationException;
import io.mstream.trader.simulation.handlers.api.simulation.continuation.data.ContinueRequestBody;
import io.mstream.trader.simulation.security.SimulationTokenCipher;
import io.mstream.trader.simulation.simulation.SimulationToken;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

class ContinueRequestValidator implements Func1<ContinueRequestBody, Observable<ContinueRequestBody>> {

    /**
     * Templates filled by String.format; the range template prints numbers with one decimal, so 5
     * shows as 5.0.
     */
    private static final String MISSING_MESSAGE_FORMAT = "%s is missing";
    private static final String NOT_PARSABLE_MESSAGE_FORMAT = "%s is not parsable";
    private static final String NOT_SUPPORTED_MESSAGE_FORMAT = "'%s' value of %s is not supported";
    private static final String OUT_OF_RANGE_MESSAGE_FORMAT = "'%.1f' value of %s is out of range [%.1f,%.1f]";

    private final SimulationTokenCipher simulationTokenCipher;
    private final DateTimeFormatter dateTimeFormatter;

    private final Set<String> validActions;

    @Inject
    public ContinueRequestValidator(SimulationTokenCipher simulationTokenCipher,
                                    DateTimeFormatter dateTimeFormatter) {
        this.simulationTokenCipher = simulationTokenCipher;
        this.dateTimeFormatter = dateTimeFormatter;

        // Case-sensitive: BUY is accepted, buy is not.
        this.validActions = Sets.newHashSet(
                "HOLD",
                "BUY",
                "SELL");
    }

    @Override
    public Observable<ContinueRequestBody> call(ContinueRequestBody body) {

        // The try only covers building the chain; the steps run later, on subscription. A null
        // body, for example, throws at body.getToken() and becomes this wrapped RuntimeException
        // rather than a ValidationException.
        try {
            return Observable.just(body)
                    .flatMap(validateToken(body.getToken()))
                    .flatMap(validateAction(body.getAction()))
                    .flatMap(validateNumberParameter("stockPrice", body.getStockPrice(), () -> 1D, () -> 9999D))
                    .flatMap(validateNumberParameter("simulationEndDay", body.getSimulationEndDay(), () -> 10D, () -> 99D))
                    .flatMap(validateNumberParameter("simulationDay", body.getSimulationDay(), () -> 1D, () -> Double.parseDouble(body.getSimulationEndDay())))
                    .flatMap(validateNumberParameter("ownedStocks", body.getOwnedStocks(), () -> 0D, () -> 999999D))
                    .flatMap(validateNumberParameter("currentBalance", body.getBalance(), () -> 0D, () -> 999999999D));
        } catch (Exception e) {
            return Observable.error(new RuntimeException("error during validation", e));
        }
    }

    /**
     * The returned step checks the token captured here, not its argument: missing or empty, not
     * decryptable, or decryptable with a start date the formatter rejects each give a
     * ValidationException.
     */
    private BodyValidator validateToken(String encryptedToken) {
        return body -> {
            if (Strings.isNullOrEmpty(encryptedToken)) {
                return Observable.error(new ValidationException(String.format(MISSING_MESSAGE_FORMAT, "token")));
            }

            Optional<SimulationToken> simulationTokenOpt = simulationTokenCipher.decrypt(encryptedToken);
            if (!simulationTokenOpt.isPresent()) {
                return Observable.error(new ValidationException(String.format(NOT_PARSABLE_MESSAGE_FORMAT, "token")));
            }
            SimulationToken token = simulationTokenOpt.get();

            try {
                // The parsed LocalDate is discarded; only whether parsing succeeds matters.
                LocalDate.from(dateTimeFormatter.parse(token.getStartDate()));
            } catch (Exception e) {
                return Observable.error(new ValidationException(String.format(NOT_PARSABLE_MESSAGE_FORMAT, "token")));
            }

            return Observable.just(body);
        };
    }

    private BodyValidator validateAction(String action) {
        return body -> {
            if (Strings.isNullOrEmpty(action)) {
                return Observable.error(new ValidationException(String.format(MISSING_MESSAGE_FORMAT, "action")));
            }

            if (!validActions.contains(action)) {
                return Observable.error(new ValidationException(String.format(NOT_SUPPORTED_MESSAGE_FORMAT, action, "action")));
            }

            return Observable.just(body);
        };
    }

    /**
     * Bounds come from suppliers read when the step runs, and both ends are inclusive. Example:
     * stockPrice 0.5 against [1,9999] gives "'0.5' value of stockPrice is out of range
     * [1.0,9999.0]", while abc gives "stockPrice is not parsable".
     */
    private static BodyValidator validateNumberParameter(String parameterName,
                                                         String parameterValue,
                                                         Supplier<Double> minValueSupplier,
                                                         Supplier<Double> maxValueSupplier) {
        return body -> {
            double minValue = minValueSupplier.get();
            double maxValue = maxValueSupplier.get();

            if (Strings.isNullOrEmpty(parameterValue)) {
                return Observable.error(new ValidationException(String.format(MISSING_MESSAGE_FORMAT, parameterName)));
            }

            try {
                double numberValue = Double.parseDouble(parameterValue);
                if (numberValue < minValue || numberValue > maxValue) {
                    return Observable.error(new ValidationException(String.format(OUT_OF_RANGE_MESSAGE_FORMAT, numberValue, parameterName, minValue, maxValue)));
                }
            } catch (Exception e) {
                return Observable.error(new ValidationException(String.format(NOT_PARSABLE_MESSAGE_FORMAT, parameterName)));
            }

            return Observable.just(body);
        };
    }
}
