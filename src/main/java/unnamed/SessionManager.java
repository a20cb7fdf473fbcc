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

    public ObjectMapperFactory getObjectMapperFactory() {
        return objectMapperFactory;
    }
}
