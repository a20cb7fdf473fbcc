package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;

/** A JSON mapper configuration (see ObjectMapperFactory.getConfig). */
public final class MapperConfig {
    private final ObjectMapper mapper;

    MapperConfig(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    /** Same as getMapper. */
    public ObjectMapper getObjectMapper() {
        return mapper;
    }

    public ObjectMapper getMapper() {
        return mapper;
    }
}
