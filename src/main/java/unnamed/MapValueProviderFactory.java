/*
 * A Dagger factory that wraps the provider's map stream in a new MapValueProvider on each get
 * call. The static block and the constructor check the provider for null only when assertions are
 * enabled.
 */
package unnamed;

import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;
import rx.Observable;

public final class MapValueProviderFactory implements Factory<MapValueProvider>
{
    private static boolean assertionsDisabled;
    static
    {
        boolean flag;
        if (!MapValueProviderFactory.class.desiredAssertionStatus())
        {
            flag = true;
        }
        else
        {
            flag = false;
        }
        assertionsDisabled = flag;
    }

    private MapValueProviderFactory(Provider<Observable<Map<String, String>>> provider)
    {
        // With assertions off, a null provider is stored anyway and fails on the first get.
        if (!assertionsDisabled && provider == null)
        {
            throw new AssertionError();
        }
        else
        {
            mapProvider = provider;
            return;
        }
    }

    public static Factory<MapValueProvider> create(Provider<Observable<Map<String, String>>> provider)
    {
        return new MapValueProviderFactory(provider);
    }

    @Override
    public final MapValueProvider get()
    {
        return new MapValueProvider(mapProvider.get());
    }

    private final Provider<Observable<Map<String, String>>> mapProvider;
}
