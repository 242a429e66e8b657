/*
 * Rx step that checks a request body and emits it unchanged or emits a ValidationException. Checks
 * run in order and stop at the first failure: the token must decrypt, the decrypted token's start
 * date must parse with the injected formatter, and the action must be one of the allowed values.
 * Returning errors as observables lets the caller's flatMap route them to its error callback.
 */
package io.mstream.trader.simulation.handlers.api.simulation.stop;

import com.google.common.collect.Sets;

import io.mstream.trader.commons.utils.exception.ValidationException;
import io.mstream.trader.simulation.handlers.api.simulation.continuation.data.ContinueRequestBody;
import io.mstream.trader.simulation.security.SimulationTokenCipher;
import io.mstream.trader.simulation.simulation.SimulationToken;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Optional;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

class StopRequestValidator implements Func1<ContinueRequestBody, Observable<ContinueRequestBody>> {

    private final SimulationTokenCipher simulationTokenCipher;
    private final DateTimeFormatter dateTimeFormatter;

    /**
     * Allowed actions, matched exactly and case-sensitively; "buy" is rejected.
     */
    private final Set<String> validActions;

    @Inject
    public StopRequestValidator(SimulationTokenCipher simulationTokenCipher,
                                DateTimeFormatter dateTimeFormatter) {
        this.simulationTokenCipher = simulationTokenCipher;
        this.dateTimeFormatter = dateTimeFormatter;
        this.validActions = Sets.newHashSet("HOLD", "BUY", "SELL");
    }

    @Override
    public Observable<ContinueRequestBody> call(ContinueRequestBody payload) {
        String encryptedToken = payload.getToken();

        // An empty Optional means the token could not be decrypted, and the request is rejected
        // with the encrypted token in the message.
        Optional<SimulationToken> simulationTokenOpt = simulationTokenCipher.decrypt(encryptedToken);
        if (!simulationTokenOpt.isPresent()) {
            return Observable.error(new ValidationException(String.format("can't parse the token: %s", encryptedToken)));
        }

        SimulationToken token = simulationTokenOpt.get();
        // a token whose start date can't be parsed is treated as an unparseable token
        try {
            // The parsed date is discarded; the call serves only to prove the start date parses
            // with the injected formatter.
            LocalDate.from(dateTimeFormatter.parse(token.getStartDate()));
        } catch (Exception e) {
            return Observable.error(new ValidationException(String.format("can't parse the token: %s", encryptedToken)));
        }

        String action = payload.getAction();
        // A null action also fails here, since HashSet.contains(null) returns false when no null
        // was added.
        if (!validActions.contains(action)) {
            // The listed actions come from a HashSet, so their order in the message is
            // unspecified.
            return Observable.error(new ValidationException(String.format("not supported action: %s\n supported actions: %s", action, validActions)));
        }

        // Passes the original payload on unchanged; no values are normalized.
        return Observable.just(payload);
    }
}
