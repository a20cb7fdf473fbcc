/*
 * Reads a response's bytes into a Jackson-mapped type for the callback receivers. A null mapper is
 * swapped for the default, and Jackson read failures are reported as
 * ParsingCallbackReceiver.ParserException.
 */
package com.spotify.mobile.android.cosmos.parser;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.JacksonSerializer;
import com.spotify.mobile.android.cosmos.ParsingCallbackReceiver;

import java.io.IOException;

/** Reads a response's JSON body into T. An empty body gives null. */
public class JsonParser<T> {

    private final Class<T> type;
    private final ObjectMapper mapper;

    public JsonParser(Class<T> type) {
        this(type, JacksonSerializer.defaultMapper());
    }

    public JsonParser(Class<T> type, ObjectMapper mapper) {
        this.type = type;
        this.mapper = mapper == null ? JacksonSerializer.defaultMapper() : mapper;
    }

    public T parseResponse(Response response) throws ParsingCallbackReceiver.ParserException {
        byte[] body = response.getBody();
        // A missing body and a zero-length body both return null before Jackson is called, so
        // callers of onResolved must handle a null model.
        if (body == null || body.length == 0) {
            return null;
        }
        try {
            // No status check is made here; ParsingCallbackReceiver makes it before calling
            // parseResponse.
            return mapper.readValue(body, type);
        } catch (IOException e) {
            throw new ParsingCallbackReceiver.ParserException("Could not parse " + type.getSimpleName()
                    + " from " + response.getUri(), e);
        }
    }
}
