/*
 * Fills a SourceAdapterTarget's two package-private fields from their providers. injectMembers
 * must run before the screen uses either field, because both are null until then.
 */
package unnamed;


import javax.inject.Provider;

import dagger.MembersInjector;

/** Sets the members of a SourceAdapterTarget. */
public final class SourceAdapterTargetMembersInjector implements MembersInjector<SourceAdapterTarget> {
    private final Provider<SourceAdapter> sourceAdapter;
    private final Provider<Clock> clock;

    private SourceAdapterTargetMembersInjector(Provider<SourceAdapter> sourceAdapter, Provider<Clock> clock) {
        this.sourceAdapter = sourceAdapter;
        this.clock = clock;
    }

    public static MembersInjector<SourceAdapterTarget> create(Provider<SourceAdapter> sourceAdapter, Provider<Clock> clock) {
        return new SourceAdapterTargetMembersInjector(sourceAdapter, clock);
    }

    @Override
    public void injectMembers(SourceAdapterTarget target) {
        // A null target throws here, before either provider is asked for a value.
        Preconditions2.checkNotNull(target);
        // Each call asks the providers again, so an unscoped binding gives every target its own
        // instances.
        target.sourceAdapter = sourceAdapter.get();
        target.clock = clock.get();
    }
}
