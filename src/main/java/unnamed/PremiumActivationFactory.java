/*
 * Builds a client and a context-bound store and returns them together.
 */
package unnamed;

import android.content.Context;

public final class PremiumActivationFactory
{

    public static PremiumActivationComponents create(Context context)
    {
        return new PremiumActivationComponents(new PremiumActivationClient(), new PremiumActivationStore(context));
    }
}
