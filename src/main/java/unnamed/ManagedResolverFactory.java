/*
 * Builds a new ManagedResolver on each get from the host activity that the provider returns.
 */
package unnamed;

import com.spotify.cosmos.android.ManagedResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

/** A resolver owned by the component's activity. */
public final class ManagedResolverFactory implements Factory<ManagedResolver> {
    private final Provider<? extends HostActivity> activity;

    private ManagedResolverFactory(Provider<? extends HostActivity> activity) {
        this.activity = activity;
    }

    public static Factory<ManagedResolver> create(Provider<? extends HostActivity> activity) {
        return new ManagedResolverFactory(activity);
    }

    @Override
    public ManagedResolver get() {
        // Only one activity.get() call is made, so both constructor arguments are the same host
        // object, even if the provider would return another one on a second call.
        HostActivity host = activity.get();
        return new ManagedResolver(host, host);
    }
}
