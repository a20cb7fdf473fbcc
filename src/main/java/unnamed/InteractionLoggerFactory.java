/*
 * Supplies the page identifier a page's interactions are logged under by asking the toolbar host
 * provider on each get() and returning that host's identifier, refusing null.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Provides the page identifier a page's interactions are logged under: its toolbar host's. */
public final class InteractionLoggerFactory implements Factory<InteractionLogger2> {

    private final Provider<ToolbarHost> hostProvider;

    private InteractionLoggerFactory(Provider<ToolbarHost> hostProvider) {
        this.hostProvider = hostProvider;
    }

    public static Factory<InteractionLogger2> create(Provider<ToolbarHost> hostProvider) {
        return new InteractionLoggerFactory(hostProvider);
    }

    @Override
    public InteractionLogger2 get() {
        // The provider is asked for a host on every get(), not once at creation.
        InteractionLogger2 identifier = hostProvider.get().getPageIdentifier();
        // A host without a page identifier makes get() throw instead of injecting null.
        if (identifier == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return identifier;
    }
}
