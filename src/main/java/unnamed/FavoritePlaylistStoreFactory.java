/*
 * Builds FavoritePlaylistStore objects for injection from five providers. The constructor only
 * holds the providers and calls none of them; get() asks each for a value and constructs a new
 * store, so every get() returns a distinct instance.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.RxResolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FavoritePlaylistStoreFactory implements Factory<FavoritePlaylistStore> {
    /**
     * When this is true, assertions are off and the per-argument null checks below are skipped.
     */
    private static final boolean $assertionsDisabled = !FavoritePlaylistStoreFactory.class.desiredAssertionStatus();
    private final Provider<Context> contextProvider;
    private final Provider<PreferencesProvider2> preferencesProvider;
    private final Provider<RxResolver> resolverProvider;
    private final Provider<Schedulers> settingsProvider;
    private final Provider<String> usernameProvider;

    private FavoritePlaylistStoreFactory(Provider<Context> contextProvider, Provider<RxResolver> resolverProvider, Provider<Schedulers> settingsProvider, Provider<String> usernameProvider, Provider<PreferencesProvider2> preferencesProvider) {
        // Each provider is checked and stored in parameter order, so with assertions on, the first
        // null argument aborts construction with AssertionError.
        if (!$assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!$assertionsDisabled && resolverProvider == null) {
            throw new AssertionError();
        }
        this.resolverProvider = resolverProvider;
        if (!$assertionsDisabled && settingsProvider == null) {
            throw new AssertionError();
        }
        this.settingsProvider = settingsProvider;
        if (!$assertionsDisabled && usernameProvider == null) {
            throw new AssertionError();
        }
        this.usernameProvider = usernameProvider;
        if ($assertionsDisabled || preferencesProvider != null) {
            this.preferencesProvider = preferencesProvider;
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Public entry point that only forwards the providers to the private constructor.
     */
    public static Factory<FavoritePlaylistStore> create(Provider<Context> contextProvider, Provider<RxResolver> resolverProvider, Provider<Schedulers> settingsProvider, Provider<String> usernameProvider, Provider<PreferencesProvider2> preferencesProvider) {
        return new FavoritePlaylistStoreFactory(contextProvider, resolverProvider, settingsProvider, usernameProvider, preferencesProvider);
    }

    public final FavoritePlaylistStore get() {
        // Providers are queried in a fixed order: context, resolver, schedulers, username, then
        // preferences; a provider that throws stops the build before the later ones are asked.
        Context context = this.contextProvider.get();
        RxResolver resolver = this.resolverProvider.get();
        Schedulers schedulers = this.settingsProvider.get();
        this.usernameProvider.get();
        return new FavoritePlaylistStore(context, resolver, schedulers, this.preferencesProvider.get());
    }
}
