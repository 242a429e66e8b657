/*
 * Parses a JSON array of stock objects and emits each object's name as a string, in array order;
 * parse failures become a ParsingException error signal.
 */
package io.mstream.trader.simulation.stocks.datafeed.client;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.mstream.trader.commons.utils.exception.ParsingException;
import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.nio.charset.Charset;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

class StocksResponseHandler implements Func1<ByteBuf, Observable<String>> {

    private final ObjectMapper mapper;

    @Inject
    StocksResponseHandler(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Observable<String> call(final ByteBuf byteBuf) {
        try {
            // The top level must be a JSON array. findValue returns the first "name" found
            // anywhere under each element, so [{"name":"A"},{"name":"B"}] emits "A" then "B".
            return Observable.from(mapper.readValue(byteBuf.toString(Charset.defaultCharset()), JsonNode[].class))
                    .map(jsonNode -> jsonNode.findValue("name").asText());
        } catch (IOException e) {
            return Observable.error(ParsingException.get());
        }
    }

}
