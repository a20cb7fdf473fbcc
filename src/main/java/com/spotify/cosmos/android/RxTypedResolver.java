package com.spotify.cosmos.android;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.JacksonSerializer;
import com.spotify.mobile.android.cosmos.parser.JacksonResponseParser;

import rx.Observable;

/**
 * An RxResolver whose responses are read with Jackson into T. A status outside 2xx or a body that
 * does not parse is an error of the returned stream.
 */
public class RxTypedResolver<T> {

    private final Class<T> type;
    private final ObjectMapper mapper;
    private final RxResolver resolver;

    public RxTypedResolver(Class<T> type, RxResolver resolver) {
        this(type, JacksonSerializer.defaultMapper(), resolver);
    }

    public RxTypedResolver(Class<T> type, ObjectMapper mapper, RxResolver resolver) {
        this.type = type;
        this.mapper = mapper == null ? JacksonSerializer.defaultMapper() : mapper;
        this.resolver = resolver;
    }

    public Observable<T> resolve(Request request) {
        return resolver.resolve(request).compose(JacksonResponseParser.forClass(type, mapper));
    }

    public Class<T> getType() {
        return type;
    }
}
