/*
 * Reads the from and to fields of a JSON dates body and emits them in that order as two strings;
 * parse failures become a ParsingException error signal rather than a thrown exception.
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

class DatesResponseHandler implements Func1<ByteBuf, Observable<String>> {

    private final ObjectMapper mapper;

    @Inject
    DatesResponseHandler(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Observable<String> call(final ByteBuf byteBuf) {
        try {
            // The JSON pointer /from yields a missing node when the field is absent, and textValue
            // then gives null; a non-text value also gives null.
            final String fromDateText = mapper.readTree(byteBuf.toString(Charset.defaultCharset()))
                    .at("/from")
                    .textValue();

            // The body is parsed again; ByteBuf.toString does not move the reader index, so the
            // same content is read. E.g. {"from":"2015-01-01","to":"2016-01-01"} emits
            // "2015-01-01" then "2016-01-01".
            final String toDateText = mapper.readTree(byteBuf.toString(Charset.defaultCharset()))
                    .at("/to")
                    .textValue();

            return Observable.just(fromDateText, toDateText);
        } catch (IOException e) {
            return Observable.error(ParsingException.get());
        }
    }

}
