/*
 * Dagger members injector that sets the preferences field on an explicit-content preference
 * persistor, pulling a new value from its provider on every injectMembers call.
 */
package unnamed;

import com.spotify.music.spotlets.explicitcontent.service.ExplicitContentExperimentPreferencePersistor;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class PersistorMembersInjectorFactory implements MembersInjector {
    private static boolean $assertionsDisabled;

    private final Provider<ExplicitContentPreferences> preferencesProvider;

    private PersistorMembersInjectorFactory(Provider<ExplicitContentPreferences> preferencesProvider) {
        if (!$assertionsDisabled && preferencesProvider == null) {
            throw new AssertionError();
        } else {
            this.preferencesProvider = preferencesProvider;
        }
    }

    public static MembersInjector<ExplicitContentExperimentPreferencePersistor> create(Provider<ExplicitContentPreferences> preferencesProvider) {
        return new PersistorMembersInjectorFactory(preferencesProvider);
    }

    @Override
    public final void injectMembers(Object object) {
        // The interface is implemented raw, so the argument arrives as Object; passing anything
        // other than a persistor fails with ClassCastException.
        ExplicitContentExperimentPreferencePersistor persistor = (ExplicitContentExperimentPreferencePersistor) object;
        // A null argument passes the cast and is rejected here, whatever the assertion setting.
        if (persistor == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            persistor.preferences = this.preferencesProvider.get();
        }
    }

    static {
        $assertionsDisabled = !PersistorMembersInjectorFactory.class.desiredAssertionStatus();
    }
}
