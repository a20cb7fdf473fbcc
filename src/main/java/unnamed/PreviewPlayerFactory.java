/*
 * Dagger factory that builds a new PreviewPlayer from a resolver and a view URI, each taken from
 * its provider on every get call. Construction goes through create. When assertions are enabled,
 * the constructor rejects null providers.
 */
package unnamed;

import com.spotify.cosmos.android.Resolver;
import com.spotify.music.libs.viewuri.ViewUri;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreviewPlayerFactory implements Factory {
    /**
     * True when assertions are disabled for this class, which turns the constructor's null checks
     * off.
     */
    private static boolean assertionsDisabled;
    private final Provider<Resolver> resolverProvider;
    private final Provider<ViewUri> viewUriProvider;

    static {
        boolean z;
        if (PreviewPlayerFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private PreviewPlayerFactory(Provider<Resolver> resolverProvider, Provider<ViewUri> viewUriProvider) {
        if (!assertionsDisabled && resolverProvider == null) {
            throw new AssertionError();
        } else {
            this.resolverProvider = resolverProvider;
            if (!assertionsDisabled && viewUriProvider == null) {
                throw new AssertionError();
            } else {
                this.viewUriProvider = viewUriProvider;
                return;
            }
        }
    }

    public static Factory<PreviewPlayer> create(Provider<Resolver> resolverProvider, Provider<ViewUri> viewUriProvider) {
        return new PreviewPlayerFactory(resolverProvider, viewUriProvider);
    }

    @Override
    public final Object get() {
        // Nothing is cached: each call creates a separate player with its own main-player handle
        // and its own selection stream.
        return new PreviewPlayer(this.resolverProvider.get(), this.viewUriProvider.get());
    }
}
