/*
 * A Dagger factory that builds an AssistedCurationListAdapter around callbacks from its provider.
 * It then runs the members injector on the new adapter before returning it. Each get call creates
 * a new adapter and asks the callbacks provider again.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AssistedCurationListAdapterFactory implements Factory {
    private static boolean assertionsDisabled =
        !AssistedCurationListAdapterFactory.class.desiredAssertionStatus();

    private final MembersInjector<AssistedCurationListAdapter> membersInjector;
    private final Provider<AssistedCurationAdapterCallbacks> provider;

    private AssistedCurationListAdapterFactory(MembersInjector<AssistedCurationListAdapter> membersInjector,
                                               Provider<AssistedCurationAdapterCallbacks> provider) {
        // These null checks run only when assertions are enabled for this class.
        if (!assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        } else {
            this.membersInjector = membersInjector;
            if (!assertionsDisabled && provider == null) {
                throw new AssertionError();
            } else {
                this.provider = provider;
            }
        }
    }

    public static Factory<AssistedCurationListAdapter> create(MembersInjector<AssistedCurationListAdapter> membersInjector,
                                                              Provider<AssistedCurationAdapterCallbacks> provider) {
        return new AssistedCurationListAdapterFactory(membersInjector, provider);
    }

    @Override
    public final Object get() {
        AssistedCurationAdapterCallbacks myCallbacks = provider.get();
        // MembersInjectors.injectMembers runs the injector on the adapter and returns that same
        // adapter, so construction and field injection happen in one expression.
        return MembersInjectors.injectMembers(membersInjector, new AssistedCurationListAdapter(myCallbacks));
    }
}
