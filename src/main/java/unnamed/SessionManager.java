package unnamed;

/**
 * The app's session-wide helpers that pages share; registered in the ServiceLocator (made on first
 * use). Pages get their JSON mappers from it.
 */
public class SessionManager {
    private final ObjectMapperFactory objectMapperFactory = new ObjectMapperFactory();

    /** A builder of a new mapper of the caller's own. */
    public ObjectMapperBuilder getObjectMapperBuilder() {
        return objectMapperFactory.builder();
    }

    /**
     * Makes the app's JSON mappers: each get() builds a new one (ObjectMapperFactory.get() comes
     * here, so this must not hand back that factory itself).
     */
    public dagger.internal.Factory<com.fasterxml.jackson.databind.ObjectMapper> getObjectMapperFactory() {
        return new dagger.internal.Factory<com.fasterxml.jackson.databind.ObjectMapper>() {
            @Override
            public com.fasterxml.jackson.databind.ObjectMapper get() {
                return objectMapperFactory.builder().build();
            }
        };
    }
}
