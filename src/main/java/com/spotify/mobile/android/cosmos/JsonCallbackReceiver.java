package com.spotify.mobile.android.cosmos;

import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.parser.JsonParser;

/** A parsing receiver that reads the JSON body into T with Jackson. An empty body parses as null. */
public abstract class JsonCallbackReceiver<T> extends ParsingCallbackReceiver<T> {

    private final JsonParser<T> parser;

    protected JsonCallbackReceiver(Handler handler, Class<T> type) {
        this(handler, type, JacksonSerializer.defaultMapper());
    }

    protected JsonCallbackReceiver(Handler handler, Class<T> type, ObjectMapper mapper) {
        super(handler);
        this.parser = new JsonParser<T>(type, mapper);
    }

    @Override
    protected T parseResponse(Response response) throws ParsingCallbackReceiver.ParserException {
        return parser.parseResponse(response);
    }
}
