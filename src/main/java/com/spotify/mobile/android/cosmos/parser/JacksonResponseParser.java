/*
 * Turns an RxJava stream of cosmos responses into parsed models. parse checks for a 2xx status and
 * then reads the whole body into the target class with the chosen mapper. call applies parse to
 * each response through flatMap.
 */
package com.spotify.mobile.android.cosmos.parser;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.JacksonSerializer;
import com.spotify.mobile.android.cosmos.ParserException;

import java.io.IOException;

import rx.Observable;
import rx.functions.Func1;

/**
 * Turns a stream of responses into a stream of models: each 2xx response's JSON body is read into
 * T; another status or a body that does not parse ends the stream with a ParserException.
 */
public final class JacksonResponseParser<T> implements Observable.Transformer<Response, T> {

    private final Class<T> type;
    private final ObjectMapper mapper;

    private JacksonResponseParser(Class<T> type, ObjectMapper mapper) {
        this.type = type;
        this.mapper = mapper;
    }

    public static <T> JacksonResponseParser<T> forClass(Class<T> type) {
        return new JacksonResponseParser<T>(type, JacksonSerializer.defaultMapper());
    }

    public static <T> JacksonResponseParser<T> forClass(Class<T> type, ObjectMapper mapper) {
        // A null mapper falls back to the shared default, so parse never works with a null mapper.
        return new JacksonResponseParser<T>(type, mapper == null ? JacksonSerializer.defaultMapper() : mapper);
    }

    public T parse(Response response) throws ParserException {
        // Accepts 200 through 299: 204 passes the check, while 199 or 404 throw.
        if (response.getStatus() < 200 || response.getStatus() >= 300) {
            throw new ParserException("Unexpected status " + response.getStatus() + " for " + response.getUri());
        }
        try {
            // Unlike JsonParser, there is no shortcut for an empty body here; the bytes go
            // straight to Jackson.
            return mapper.readValue(response.getBody(), type);
        } catch (IOException e) {
            throw new ParserException("Could not parse " + type.getSimpleName() + " from " + response.getUri(), e);
        }
    }

    @Override
    public Observable<T> call(Observable<Response> responses) {
        return responses.flatMap(new Func1<Response, Observable<T>>() {
            @Override
            public Observable<T> call(Response response) {
                try {
                    // Each response becomes a one-item Observable. A parse failure becomes an
                    // error Observable, which ends the merged stream, so responses after it are
                    // not parsed.
                    return Observable.just(parse(response));
                } catch (ParserException e) {
                    return Observable.error(e);
                }
            }
        });
    }
}
