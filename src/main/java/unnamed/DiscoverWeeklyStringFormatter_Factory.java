/*
 * Creates a new DiscoverWeeklyStringFormatter on each get from the current Resources value, then
 * runs the stored members injector on it through MembersInjectors.injectMembers.
 */
package unnamed;

import android.content.res.Resources;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DiscoverWeeklyStringFormatter_Factory implements Factory {
    /**
     * Set from desiredAssertionStatus at class load. The constructor's null guards run only when
     * assertions are enabled.
     */
    private static boolean assertionsDisabled;
    private final MembersInjector<DiscoverWeeklyStringFormatter> membersInjector;
    private final Provider<Resources> resourcesProvider;

    static {
        boolean disabled = !DiscoverWeeklyStringFormatter_Factory.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    /**
     * With assertions disabled, a null resourcesProvider is stored and fails at the first get.
     */
    private DiscoverWeeklyStringFormatter_Factory(MembersInjector<DiscoverWeeklyStringFormatter> membersInjector, Provider<Resources> resourcesProvider) {
        if (!assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsDisabled && resourcesProvider == null) {
            throw new AssertionError();
        }
        this.resourcesProvider = resourcesProvider;
    }

    public static Factory<DiscoverWeeklyStringFormatter> create(MembersInjector<DiscoverWeeklyStringFormatter> membersInjector, Provider<Resources> resourcesProvider) {
        return new DiscoverWeeklyStringFormatter_Factory(membersInjector, resourcesProvider);
    }

    @Override
    public final Object get() {
        // Resources is requested anew on every call, so each formatter uses whatever that provider
        // returns at that moment, and no formatter is shared between calls.
        return MembersInjectors.injectMembers(this.membersInjector, (new DiscoverWeeklyStringFormatter(this.resourcesProvider.get())));
    }
}
