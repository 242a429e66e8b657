/*
 * Turns a request body into an Observable holding one object parsed by Jackson into the subclass's
 * type argument, or an error Observable carrying a ParsingException when the bytes cannot be read
 * as that type.
 */
package io.mstream.trader.simulation.handlers.api;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.mstream.trader.commons.utils.exception.ParsingException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import ratpack.http.TypedData;

import rx.Observable;
import rx.functions.Func1;

public class PayloadExtractor<T> implements Func1<TypedData, Observable<T>> {

    /**
     * Read from the direct superclass's type argument, so this works only through a subclass
     * declared with a concrete T, as RequestPayloadExtractor does with ContinueRequestBody.
     */
    private final Class<T> type = (Class<T>) ((ParameterizedType)
            getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    private final ObjectMapper objectMapper;

    protected PayloadExtractor(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    @Override
    public Observable<T> call(TypedData body) {
        try {
            T payload = objectMapper.readValue(body.getBytes(), type);
            return Observable.just(payload);
        } catch (IOException e) {
            return Observable.error(ParsingException.get());
        }
    }
}
