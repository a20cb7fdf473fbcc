/*
 * Picks the search-history stream of hubs view models from the album-navigation flags. get() reads
 * the Flags and a boolean, calls load() on either the SearchHistoryLoader or the
 * AlternativeHistoryLoader, and returns that Observable after a null check. ContentViewProvider
 * uses the same album-navigation test. With the same Flags and boolean, the primary loader here
 * lines up with that class's default-handler branch.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.Observable;

/**
 * Chooses which history loader's load() result becomes the Observable<HubsViewModel>. Only the chosen
 * provider's get() is called, so the other loader is never requested.
 */
public final class PlaybackModeProvider implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<Boolean> booleanProvider;
    private final Provider<Flags> flagsProvider;
    private final Provider<AlternativeHistoryLoader> fallbackProvider;
    private final Provider<SearchHistoryLoader> primaryProvider;

    static {
        boolean disabled = !PlaybackModeProvider.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    /**
     * Null checks run only when assertions are enabled; otherwise a null provider fails at get().
     */
    private PlaybackModeProvider(Provider<Flags> flagsProvider, Provider<Boolean> booleanProvider, Provider<SearchHistoryLoader> primaryProvider, Provider<AlternativeHistoryLoader> fallbackProvider) {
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

    public static Factory<Observable<HubsViewModel>> create(Provider<Flags> flagsProvider, Provider<Boolean> booleanProvider, Provider<SearchHistoryLoader> primaryProvider, Provider<AlternativeHistoryLoader> fallbackProvider) {
        return new PlaybackModeProvider(flagsProvider, booleanProvider, primaryProvider, fallbackProvider);
    }

    @Override
    public final Object get() {
        Observable historyObservable;
        Flags flags = this.flagsProvider.get();
        // The Boolean is unboxed at once, so a null from its provider throws NullPointerException
        // before either loader is fetched.
        boolean booleanValue = this.booleanProvider.get().booleanValue();
        Provider primaryProvider = this.primaryProvider;
        Provider fallbackProvider = this.fallbackProvider;
        // Example: with album navigation disabled, the primary loader is picked without calling
        // shouldNavigateToAlbum. The fallback is reached only when album navigation is enabled and
        // shouldNavigateToAlbum(flags, booleanValue) returns false.
        if (!AlbumNavigationFlags.isAlbumNavigationEnabled(flags) || AlbumNavigationFlags.shouldNavigateToAlbum(flags, booleanValue)) {
            historyObservable = ((SearchHistoryLoader) primaryProvider.get()).load();
        } else {
            historyObservable = ((AlternativeHistoryLoader) fallbackProvider.get()).load();
        }
        // The check applies to load()'s return value, so a loader returning a null Observable
        // throws NullPointerException here instead of handing null to callers.
        return Preconditions.checkNotNull(historyObservable, "Cannot return null from a non-@Nullable @Provides method");
    }
}
