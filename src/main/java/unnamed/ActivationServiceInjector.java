/*
 * Dagger members injector that sets the event logger field of an ActivationService from a
 * provider, checking the provider at construction and the target on each injection.
 */
package unnamed;

import com.spotify.music.spotlets.networkoperatorpremiumactivation.service.ActivationService;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ActivationServiceInjector
    implements MembersInjector<ActivationService>
{
    /**
     * True when assertions are off for this class, so the constructor's null-provider check runs
     * only when assertions are enabled.
     */
    private static boolean assertionsDisabled;
    private final Provider<EventLogger3> tokenProvider;

    static
    {
        boolean disabled;
        if (!ActivationServiceInjector.class.desiredAssertionStatus())
        {
            disabled = true;
        } else
        {
            disabled = false;
        }
        assertionsDisabled = disabled;
    }

    private ActivationServiceInjector(Provider<EventLogger3> provider)
    {
        if (!assertionsDisabled && provider == null)
        {
            throw new AssertionError();
        } else
        {
            tokenProvider = provider;
            return;
        }
    }

    public static MembersInjector<ActivationService> create(Provider<EventLogger3> provider)
    {
        return new ActivationServiceInjector(provider);
    }

    @Override
    public final void injectMembers(ActivationService service)
    {
        // A null service fails fast with NullPointerException; otherwise each call asks the
        // provider again for the logger it assigns.
        if (service == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else
        {
            service.eventLogger = tokenProvider.get();
            return;
        }
    }
}
