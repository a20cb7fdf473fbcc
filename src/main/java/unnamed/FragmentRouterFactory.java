/*
 * Builds a FragmentRouter around the page's FragmentHost on each get().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** The router that starts activities from the page. */
public final class FragmentRouterFactory implements Factory<FragmentRouter> {
    private final Provider<FragmentHost> hostProvider;

    private FragmentRouterFactory(Provider<FragmentHost> hostProvider) {
        this.hostProvider = hostProvider;
    }

    public static Factory<FragmentRouter> create(Provider<FragmentHost> hostProvider) {
        return new FragmentRouterFactory(hostProvider);
    }

    @Override
    public FragmentRouter get() {
        // The router checks the host's context on every startActivity, so a router made before
        // attach works once the fragment attaches.
        return new FragmentRouter(hostProvider.get());
    }
}
