package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * A JSON mapper of its own, made on first use from the factory's mapper and shaped by configure.
 */
public abstract class ObjectMapperWrapper {
    private final ObjectMapperFactory factory;
    private ObjectMapper mapper;

    protected ObjectMapperWrapper(ObjectMapperFactory factory) {
        this.factory = factory;
    }

    /** Sets the features this mapper needs on config and returns it. */
    public abstract ObjectMapperConfig configure(ObjectMapperConfig config);

    public synchronized ObjectMapper getObjectMapper() {
        if (mapper == null) {
            mapper = configure(new ObjectMapperConfig(factory.get().copy())).mapper;
        }
        return mapper;
    }
}
