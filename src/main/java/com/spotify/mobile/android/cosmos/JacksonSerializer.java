/*
 * Keeps one shared ObjectMapper that ignores unknown JSON properties, and turns models into JSON
 * bytes. Jackson's processing failures are wrapped in ParserException with the model in the
 * message.
 */
package com.spotify.mobile.android.cosmos;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/** Writes request bodies from models, and holds the mapper the cosmos client reads with by default. */
public final class JacksonSerializer {

    /**
     * Unknown properties are skipped instead of failing the read, so responses that carry extra
     * fields still parse into the model.
     */
    private static final ObjectMapper DEFAULT_MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private JacksonSerializer() {
    }

    public static ObjectMapper defaultMapper() {
        return DEFAULT_MAPPER;
    }

    public static byte[] toBytes(Object model) throws ParserException {
        return toBytes(model, null);
    }

    public static byte[] toBytes(Object model, ObjectMapper mapper) throws ParserException {
        try {
            // A null mapper falls back to the shared default, which is how the one-argument
            // overload works.
            return (mapper == null ? DEFAULT_MAPPER : mapper).writeValueAsBytes(model);
        } catch (JsonProcessingException e) {
            throw new ParserException("Could not serialize " + model, e);
        }
    }
}
