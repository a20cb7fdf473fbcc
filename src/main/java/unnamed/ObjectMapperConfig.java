package unnamed;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/** A JSON mapper being configured: each with-call sets one feature and returns this config. */
public final class ObjectMapperConfig {
    final ObjectMapper mapper;

    ObjectMapperConfig(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    public ObjectMapperConfig withFeature(DeserializationFeature feature, boolean enabled) {
        mapper.configure(feature, enabled);
        return this;
    }
}
