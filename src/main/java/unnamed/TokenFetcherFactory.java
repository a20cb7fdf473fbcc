/*
 * Builds a TokenFetcherImpl over the activation components created from the given context.
 */
package unnamed;

import android.content.Context;

public final class TokenFetcherFactory
{
    public static TokenFetcher create(Context context)
    {
        return new TokenFetcherImpl(PremiumActivationFactory.create(context));
    }
}
