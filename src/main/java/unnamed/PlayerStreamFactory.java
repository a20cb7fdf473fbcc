/*
 * Builds a PlayerStateStream for one playlist URI. It asks the PlaylistDataLoaderFactory for a
 * loader for that URI, configures the loader from a feature flag and pairs it with the injected
 * Boolean stream. All four providers are read on every get, so each call yields a new loader and a
 * new stream. The constructor checks the providers under assertions as the sibling factories do.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.Observable;

public final class PlayerStreamFactory implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<PlaylistDataLoaderFactory> cosmosProvider;
    private final Provider<Flags> flagsProvider;
    private final Provider<Observable<Boolean>> streamProvider;
    private final Provider<String> uriProvider;

    static {
        if (!PlayerStreamFactory.class.desiredAssertionStatus()) {
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
        }
    }

    private PlayerStreamFactory(Provider<PlaylistDataLoaderFactory> provider,
        Provider<String> provider2,
        Provider<Flags> provider3,
        Provider<Observable<Boolean>> provider4) {
        if (assertionsDisabled || provider != null) {
            this.cosmosProvider = provider;
            if (assertionsDisabled || provider2 != null) {
                this.uriProvider = provider2;
                if (assertionsDisabled || provider3 != null) {
                    this.flagsProvider = provider3;
                    if (assertionsDisabled || provider4 != null) {
                        this.streamProvider = provider4;
                        return;
                    }
                    throw new AssertionError();
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<PlayerStateStream> create(
        Provider<PlaylistDataLoaderFactory> provider,
        Provider<String> provider2,
        Provider<Flags> provider3,
        Provider<Observable<Boolean>> provider4) {
        return new PlayerStreamFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final Object get() {
        Provider provider = this.cosmosProvider;
        Provider provider2 = this.uriProvider;
        Provider provider3 = this.flagsProvider;
        Provider provider4 = this.streamProvider;
        PlaylistDataLoaderFactory factory = (PlaylistDataLoaderFactory) provider.get();
        String s = (String) provider2.get();
        Flags flags = (Flags) provider3.get();
        Observable obs = (Observable) provider4.get();
        PlaylistDataLoader stateholder = factory.create(s);
        String s2 = flags.get(FlagKeys.PLAYLIST_PREMIUM_ONLY);
        boolean flag;
        // The flag value is compared case-insensitively to "Enabled": "enabled" leaves premiumOnly
        // at the loader's own value, while "Disabled" or null makes flag true and forces
        // premiumOnly to false.
        if (!"Enabled".equalsIgnoreCase(s2))
        {
            flag = true;
        } else
        {
            flag = false;
        }
        if (flag)
        {
          stateholder.premiumOnly = false;
        }
        // includeEpisodes is set on every loader this factory returns, whatever the flag says.
        stateholder.includeEpisodes = true;
        // The Boolean stream is what StateCombiner later turns into availableOnly.
        PlayerStateStream stream = new PlayerStateStream(stateholder, obs);
        return Preconditions.checkNotNull(stream,
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
