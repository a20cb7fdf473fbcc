/*
 * Dagger members injector that sets the rxResolver field of a
 * FacebookUserConfirmationIntentService from a provider. Instances come only from create.
 * injectMembers takes a value from the provider on each call and throws NullPointerException for a
 * null target.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.service.flow.signup.confirmation.FacebookUserConfirmationIntentService;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class FacebookConfirmationMembersInjector implements MembersInjector {
    private final Provider<RxResolver> rxResolverProvider;

    private FacebookConfirmationMembersInjector(Provider<RxResolver> rxResolverProvider) {
        // This check runs only when assertions are enabled; otherwise a null provider shows up
        // only at injection time.
        assert rxResolverProvider != null;
        this.rxResolverProvider = rxResolverProvider;
    }

    public static MembersInjector<FacebookUserConfirmationIntentService> create(Provider<RxResolver> rxResolverProvider) {
        return new FacebookConfirmationMembersInjector(rxResolverProvider);
    }

    @Override
    public final void injectMembers(Object obj) {
        FacebookUserConfirmationIntentService instance = (FacebookUserConfirmationIntentService) obj;
        if (instance != null) {
            // get is called on every injection, so whether instances are shared depends on the
            // provider's binding.
            instance.rxResolver = this.rxResolverProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
