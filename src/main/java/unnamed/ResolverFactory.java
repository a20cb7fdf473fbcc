/*
 * Provides a Resolver as a new ManagedResolver on each get(). The two-argument create() builds it
 * from a context and a CellTracker and checks it via ProvisionChecks. The one-argument create()
 * returns an anonymous factory that fetches the context once per get() and passes that same
 * instance in both constructor positions.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.Resolver;
import javax.inject.Provider;

public final class ResolverFactory implements BindingFactory<Resolver> {
    private static final boolean $assertionsDisabled = !ResolverFactory.class.desiredAssertionStatus();
    private final Provider<Context> contextProvider;
    private final Provider<CellTracker> cellTrackerProvider;

    /**
     * Null providers fail here only when assertions are enabled.
     */
    private ResolverFactory(Provider<Context> contextProvider, Provider<CellTracker> cellTrackerProvider) {
        if (!$assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!$assertionsDisabled && cellTrackerProvider == null) {
            throw new AssertionError();
        }
        this.cellTrackerProvider = cellTrackerProvider;
    }

    @Override
    public final Resolver get() {
        return (Resolver) ProvisionChecks.checkNotNull(new ManagedResolver(this.contextProvider.get(), this.cellTrackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /** A ManagedResolver owned by the context itself (a screen that has no cell tracker). */
    public static BindingFactory<Resolver> create(final Provider<Context> contextProvider) {
        // This factory skips both the constructor's assertions and the ProvisionChecks call; a
        // null provider throws NullPointerException at get().
        return new BindingFactory<Resolver>() {
            @Override
            public Resolver get() {
                Context context = contextProvider.get();
                return new ManagedResolver(context, context);
            }
        };
    }

    /**
     * Passes both providers unchanged to the private constructor.
     */
    public static BindingFactory<Resolver> create(Provider<Context> contextProvider, Provider<CellTracker> cellTrackerProvider) {
        return new ResolverFactory(contextProvider, cellTrackerProvider);
    }
}
