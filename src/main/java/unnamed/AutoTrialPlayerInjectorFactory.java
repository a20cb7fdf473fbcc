/*
 * MembersInjector that writes the auto-trial state from one provider into a
 * AutoTrialPlayerService's autoTrialState field.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.autotrial.service.AutoTrialPlayerService;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Gives the auto-trial player service the shared auto-trial state. */
public final class AutoTrialPlayerInjectorFactory implements MembersInjector<AutoTrialPlayerService> {
    private final Provider<AutoTrialState> stateProvider;

    private AutoTrialPlayerInjectorFactory(Provider<AutoTrialState> stateProvider) {
        this.stateProvider = stateProvider;
    }

    public static MembersInjector<AutoTrialPlayerService> create(Provider<AutoTrialState> stateProvider) {
        return new AutoTrialPlayerInjectorFactory(stateProvider);
    }

    @Override
    public void injectMembers(AutoTrialPlayerService instance) {
        // Fails with a NullPointerException before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call. The field must be public, because the service is in
        // another package.
        instance.autoTrialState = stateProvider.get();
    }
}
