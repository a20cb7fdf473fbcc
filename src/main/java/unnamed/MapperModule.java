package unnamed;

import com.fasterxml.jackson.databind.DeserializationFeature;

public final class MapperModule
{
    /** Creates the object mapper for track ad responses; unknown properties are ignored. */
    static final class ResponseMapperFactory implements ComponentFactory
    {
        @Override
        public final Object create() {
            // Builds a new mapper on each call from the session manager's builder.
            return ServiceLocator.get(SessionManager.class).getObjectMapperBuilder().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).build();
        }
    }
}
