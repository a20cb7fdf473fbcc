/*
 * Dagger factory that builds a new PlaylistServiceConfig on each get call from a Context provider
 * and a playlist URI provider. Both providers are stored by create and read again on every call,
 * the context first.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PlaylistServiceConfigFactory
        implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<Context> contextProvider;
    private final Provider<String> playlistUriProvider;

    static {
        assertionsDisabled = !PlaylistServiceConfigFactory.class.desiredAssertionStatus();
    }

    /**
     * The null checks run only with assertions enabled, so without them a null provider surfaces
     * as a NullPointerException in get.
     */
    private PlaylistServiceConfigFactory(Provider<Context> contextProvider, Provider<String> playlistUriProvider) {
        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!assertionsDisabled && playlistUriProvider == null) {
            throw new AssertionError();
        }
        this.playlistUriProvider = playlistUriProvider;
    }

    public static Factory<PlaylistServiceConfig> create(Provider<Context> contextProvider, Provider<String> playlistUriProvider) {
        return new PlaylistServiceConfigFactory(contextProvider, playlistUriProvider);
    }

    /**
     * Typed as Object through the raw Factory; create exposes this factory as
     * Factory<PlaylistServiceConfig>.
     */
    @Override
    public final Object get() {
        return new PlaylistServiceConfig(this.contextProvider.get(), this.playlistUriProvider.get());
    }
}
