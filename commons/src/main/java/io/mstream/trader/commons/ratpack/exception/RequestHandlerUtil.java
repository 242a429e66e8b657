/*
 * Turns a request's body promise into an Observable that emits a RequestContext pairing the body
 * with its handler context, for use in Rx handler chains.
 */
package io.mstream.trader.commons.ratpack.exception;

import io.mstream.trader.commons.http.RequestContext;

import ratpack.handling.Context;
import ratpack.rx.RxRatpack;

import rx.Observable;

public class RequestHandlerUtil {

    public static Observable<RequestContext> observeRequest(Context ctx) {
        return RxRatpack.observe(ctx.getRequest().getBody())
                .map(body -> new RequestContext(ctx, body));
    }

}
