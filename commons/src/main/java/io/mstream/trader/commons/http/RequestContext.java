/*
 * Pairs a Ratpack request Context with its body as TypedData, so both pass as one value.
 */
package io.mstream.trader.commons.http;

import ratpack.handling.Context;
import ratpack.http.TypedData;

public class RequestContext {

    private final Context context;
    private final TypedData requestBody;

    /**
     * Set once here; neither argument is checked for null.
     */
    public RequestContext(final Context context, final TypedData requestBody) {
        this.context = context;
        this.requestBody = requestBody;
    }

    public Context getContext() {
        return context;
    }

    public TypedData getRequestBody() {
        return requestBody;
    }
}
