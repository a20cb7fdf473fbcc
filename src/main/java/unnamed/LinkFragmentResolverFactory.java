package unnamed;

import android.content.Context;

public final class LinkFragmentResolverFactory
    implements pqq<LinkFragmentResolver>
{

    private static boolean assertionsDisabled;
    private final qvv<Context> contextProvider;

    private LinkFragmentResolverFactory(qvv<Context> provider)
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

    public static pqq<LinkFragmentResolver> create(qvv<Context> provider)
    {
        return new LinkFragmentResolverFactory(provider);
    }

    @Override
    public final Object get()
    {
        return new LinkFragmentResolver((Context)contextProvider.get());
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
