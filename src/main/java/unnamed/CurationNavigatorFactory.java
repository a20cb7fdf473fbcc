/*
 * Provides a CurationNavigator named "activity" for the component's context, adds the elements of
 * the injected set to it, and then injects its members. The static create(Application, name)
 * instead makes a bare navigator with no listeners and no injection.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.Set;

import javax.inject.Provider;

/** Builds the CurationNavigator of a component, or one for a named client. */
public final class CurationNavigatorFactory implements Factory<CurationNavigator> {
    private final MembersInjector<CurationNavigator> membersInjector;
    private final Provider<? extends Context> contextProvider;
    private final Provider<? extends Set<?>> listenersProvider;

    private CurationNavigatorFactory(MembersInjector<CurationNavigator> membersInjector, Provider<? extends Context> contextProvider, Provider<? extends Set<?>> listenersProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
        this.listenersProvider = listenersProvider;
    }

    public static Factory<CurationNavigator> create(MembersInjector<CurationNavigator> membersInjector, Provider<? extends Context> contextProvider, Provider<? extends Set<?>> listenersProvider) {
        return new CurationNavigatorFactory(membersInjector, contextProvider, listenersProvider);
    }

    /** A connection of its own for the client named. */
    public static CurationNavigator create(Application application, String name) {
        return new CurationNavigator(application, name);
    }

    /** The listeners in the set that are connection listeners or presenters are added to it. */
    @Override
    @SuppressWarnings("unchecked")
    public CurationNavigator get() {
        // The navigator is new and not yet connected, so the adds below only record the objects;
        // their callbacks wait until connect runs.
        CurationNavigator navigator = new CurationNavigator(contextProvider.get(), "activity");
        for (Object listener : listenersProvider.get()) {
            // The presenter type is tested first, so an object that is both a presenter and a
            // connection listener is added only as a presenter. Elements of neither type are
            // skipped.
            if (listener instanceof PresenterLifecycle) {
                navigator.addListener((PresenterLifecycle) listener);
            } else if (listener instanceof ConnectManagerListener) {
                navigator.registerListener((ConnectManagerListener) listener);
            }
        }
        // Member injection runs last, and its result is what is returned.
        return MembersInjectors.injectMembers(membersInjector, navigator);
    }
}
