/*
 * Reads the value field of a JSON price body and emits it as one string in Double.toString form;
 * parse failures become a ParsingException error signal.
 */
package io.mstream.trader.simulation.stocks.datafeed.client;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.mstream.trader.commons.utils.exception.ParsingException;
import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.nio.charset.Charset;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

class PriceResponseHandler implements Func1<ByteBuf, Observable<String>> {

    private final ObjectMapper mapper;

    @Inject
    PriceResponseHandler(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Observable<String> call(final ByteBuf byteBuf) {
        try {
            // asDouble returns 0.0 for a missing or non-numeric field. E.g. {"value": 100} emits
            // "100.0", {"value": 12.5} emits "12.5".
            return Observable.just(Double.toString(mapper.readTree(byteBuf.toString(Charset.defaultCharset()))
                    .at("/value")
                    .asDouble()));
        } catch (IOException e) {
            return Observable.error(ParsingException.get());
        }
    }

}
