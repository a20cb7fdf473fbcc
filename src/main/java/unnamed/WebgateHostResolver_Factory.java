/*
 * Dagger factory that builds a new WebgateHostResolver on each get, from the ContentResolver its
 * provider supplies.
 */
package unnamed;

import android.content.ContentResolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class WebgateHostResolver_Factory
    implements Factory<WebgateHostResolver>
{
    private static boolean assertionsDisabled;
    private final Provider<ContentResolver> contentResolverProvider;

    private WebgateHostResolver_Factory(Provider<ContentResolver> provider)
    {
        // The provider null check runs only when assertions are enabled for this class; otherwise
        // a null provider is accepted and get throws NullPointerException when called.
        if (!assertionsDisabled && provider == null)
        {
            throw new AssertionError();
        } else
        {
            contentResolverProvider = provider;
            return;
        }
    }

    public static Factory<WebgateHostResolver> create(Provider<ContentResolver> provider)
    {
        return new WebgateHostResolver_Factory(provider);
    }

    @Override
    public final WebgateHostResolver get()
    {
        return new WebgateHostResolver(contentResolverProvider.get());
    }

    static 
    {
        boolean flag;
        // The flag is true when desiredAssertionStatus is false.
        if (!WebgateHostResolver_Factory.class.desiredAssertionStatus())
        {
            flag = true;
        } else
        {
            flag = false;
        }
        assertionsDisabled = flag;
    }
}
