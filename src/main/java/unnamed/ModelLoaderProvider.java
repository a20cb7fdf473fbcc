/*
 * Acts as a stateless singleton factory: every get() looks up the EventLogger4 service through
 * ServiceLocator and wraps it in a new ClientEventLoggerImpl. The instance is shared because it
 * holds no fields.
 */
package unnamed;
import dagger.internal.Factory;

public final class ModelLoaderProvider implements Factory<ClientEventLogger> {
    private static final ModelLoaderProvider INSTANCE = new ModelLoaderProvider();

    public static Factory<ClientEventLogger> create() {
        return INSTANCE;
    }

    @Override
    public ClientEventLogger get() {
        return (ClientEventLogger) Preconditions3
                .checkNotNull(new ClientEventLoggerImpl(ServiceLocator.getService(EventLogger4.class)),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
