package unnamed;

import com.spotify.android.flags.Flags;

/**
 * Chooses which history loader's load() result becomes the rlh<HubsViewModel>. Only the chosen
 * provider's get() is called, so the other loader is never requested.
 */
public final class PlaybackModeProvider implements pqq<rlh<HubsViewModel>> {
    private static boolean assertionsDisabled;
    private final qvv<Boolean> booleanProvider;
    private final qvv<Flags> flagsProvider;
    private final qvv<AlternativeHistoryLoader> fallbackProvider;
    private final qvv<SearchHistoryLoader> primaryProvider;

    static {
        boolean disabled = !PlaybackModeProvider.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    private PlaybackModeProvider(qvv<Flags> flagsProvider, qvv<Boolean> booleanProvider, qvv<SearchHistoryLoader> primaryProvider, qvv<AlternativeHistoryLoader> fallbackProvider) {
        if (!assertionsDisabled && flagsProvider == null) {
            throw new AssertionError();
        }
        this.flagsProvider = flagsProvider;
        if (!assertionsDisabled && booleanProvider == null) {
            throw new AssertionError();
        }
        this.booleanProvider = booleanProvider;
        if (!assertionsDisabled && primaryProvider == null) {
            throw new AssertionError();
        }
        this.primaryProvider = primaryProvider;
        if (!assertionsDisabled && fallbackProvider == null) {
            throw new AssertionError();
        }
        this.fallbackProvider = fallbackProvider;
    }

    public static pqq<rlh<HubsViewModel>> create(qvv<Flags> flagsProvider, qvv<Boolean> booleanProvider, qvv<SearchHistoryLoader> primaryProvider, qvv<AlternativeHistoryLoader> fallbackProvider) {
        return new PlaybackModeProvider(flagsProvider, booleanProvider, primaryProvider, fallbackProvider);
    }

    @Override
    public final Object get() {
        rlh historyObservable;
        Flags flags = (Flags) this.flagsProvider.get();
        // The value is unboxed, so a null Boolean from booleanProvider throws NullPointerException
        // here.
        boolean booleanValue = ((Boolean) this.booleanProvider.get()).booleanValue();
        qvv primaryProvider = this.primaryProvider;
        qvv fallbackProvider = this.fallbackProvider;
        // SearchHistoryLoader is used when album navigation is off, or when shouldNavigateToAlbum
        // agrees for the boolean. Only "enabled but not navigating" reaches
        // AlternativeHistoryLoader.
        if (!AlbumNavigationFlags.isAlbumNavigationEnabled(flags) || AlbumNavigationFlags.shouldNavigateToAlbum(flags, booleanValue)) {
            historyObservable = ((SearchHistoryLoader) primaryProvider.get()).load();
        } else {
            historyObservable = ((AlternativeHistoryLoader) fallbackProvider.get()).load();
        }
        return (rlh) pqu.a(historyObservable, "Cannot return null from a non-@Nullable @Provides method");
    }
}
