/*
 * Shorthand type for one validation step: given a continue request body, it emits the body or an
 * error Observable.
 */
package io.mstream.trader.simulation.handlers.api.simulation.continuation;

import io.mstream.trader.simulation.handlers.api.simulation.continuation.data.ContinueRequestBody;

import rx.Observable;
import rx.functions.Func1;

interface BodyValidator extends Func1<ContinueRequestBody, Observable<ContinueRequestBody>> {
}
