/*
 * Wraps one ObjectMapper and changes it in place. Every setter calls the mapper and returns this
 * builder, so calls chain, and build returns that same mapper rather than a copy. The with- and
 * set- variants delegate to configure and serializationInclusion. Calls made after build still
 * change the mapper already returned.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

/**
 * Configures a fresh ObjectMapper from {@link ObjectMapperFactory#builder()}: each caller gets its
 * own mapper, so one caller's features never change another's.
 */
public final class ObjectMapperBuilder {
    private final ObjectMapper mapper;

    ObjectMapperBuilder(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Repeating a feature keeps the last value given.
     */
    public ObjectMapperBuilder configure(DeserializationFeature feature, boolean on) {
        mapper.configure(feature, on);
        return this;
    }

    public ObjectMapperBuilder configure(SerializationFeature feature, boolean on) {
        mapper.configure(feature, on);
        return this;
    }

    public ObjectMapperBuilder withDeserializationFeature(DeserializationFeature feature, boolean on) {
        return configure(feature, on);
    }

    public ObjectMapperBuilder withSerializationFeature(SerializationFeature feature, boolean on) {
        return configure(feature, on);
    }

    public ObjectMapperBuilder serializationInclusion(JsonInclude.Include inclusion) {
        mapper.setSerializationInclusion(inclusion);
        return this;
    }

    /** Same as serializationInclusion. */
    public ObjectMapperBuilder setSerializationInclusion(JsonInclude.Include inclusion) {
        return serializationInclusion(inclusion);
    }

    public ObjectMapper build() {
        return mapper;
    }
}
