/*
 * Dagger factory that builds a new WebgateTokenSource on each get, from the token provider its
 * Provider supplies.
 */
package unnamed;

import com.spotify.mobile.android.http.WebgateTokenProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class WebgateTokenSource_Factory
    implements Factory<WebgateTokenSource>
{
    private static boolean assertionsDisabled;
    private final Provider<WebgateTokenProvider> tokenProviderProvider;

    private WebgateTokenSource_Factory(Provider<WebgateTokenProvider> provider)
    {
        // A null Provider is rejected only when assertions are enabled for this class; otherwise
        // get throws NullPointerException when called.
        if (!assertionsDisabled && provider == null)
        {
            throw new AssertionError();
        } else
        {
            tokenProviderProvider = provider;
            return;
        }
    }

    public static Factory<WebgateTokenSource> create(Provider<WebgateTokenProvider> provider)
    {
        return new WebgateTokenSource_Factory(provider);
    }

    @Override
    public final WebgateTokenSource get()
    {
        return new WebgateTokenSource(tokenProviderProvider.get());
    }

    static 
    {
        boolean flag;
        // The flag is true when desiredAssertionStatus is false, that is, when assertions are off.
        if (!WebgateTokenSource_Factory.class.desiredAssertionStatus())
        {
            flag = true;
        } else
        {
            flag = false;
        }
        assertionsDisabled = flag;
    }
}
