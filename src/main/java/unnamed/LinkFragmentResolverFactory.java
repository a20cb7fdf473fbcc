/*
 * Dagger factory that builds a new LinkFragmentResolver on every get call, reading the Context
 * from the injected provider at that moment.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LinkFragmentResolverFactory
    implements Factory
{

    /**
     * True when assertions are disabled for this class, set once in the static initializer; the
     * constructor rejects a null provider only when this is false.
     */
    private static boolean assertionsDisabled;
    private final Provider<Context> contextProvider;

    private LinkFragmentResolverFactory(Provider<Context> provider)
    {
        if (!assertionsDisabled && provider == null)
        {
            throw new AssertionError();
        } else
        {
            contextProvider = provider;
            return;
        }
    }

    public static Factory<LinkFragmentResolver> create(Provider<Context> provider)
    {
        return new LinkFragmentResolverFactory(provider);
    }

    @Override
    public final Object get()
    {
        return new LinkFragmentResolver(contextProvider.get());
    }

    static 
    {
        boolean flag;
        if (!LinkFragmentResolverFactory.class.desiredAssertionStatus())
        {
            flag = true;
        } else
        {
            flag = false;
        }
        assertionsDisabled = flag;
    }
}
