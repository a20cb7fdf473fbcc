/*
 * Dagger factory singleton that fetches ProvidedService from ServiceLocator on each get and throws
 * NullPointerException when none is registered.
 */
package unnamed;
import dagger.internal.Factory;

public final class ProvidedServiceFactory
    implements Factory<ProvidedService>
{
    /**
     * create returns this one shared instance every time.
     */
    private static final ProvidedServiceFactory INSTANCE = new ProvidedServiceFactory();

    public static Factory<ProvidedService> create()
    {
        return INSTANCE;
    }

    @Override
    public final ProvidedService get()
    {
        ProvidedService service = ServiceLocator.get(ProvidedService.class);
        if (service == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else
        {
            return service;
        }
    }

}
