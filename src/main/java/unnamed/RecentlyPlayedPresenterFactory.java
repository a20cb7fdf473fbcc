/*
 * Dagger factory that builds a new RecentlyPlayedPresenter on each get() call, asking every
 * provider for a value at that moment. The constructor is private, so instances come from create.
 * create takes the loader third and the callback fourth, the same order the presenter constructor
 * uses.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RecentlyPlayedPresenterFactory implements Factory<RecentlyPlayedPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<Flags> flagsProvider;
    private final Provider<RecentlyPlayedCallback> callbackProvider;
    /**
     * Supplies the loader passed as the presenter's third constructor argument.
     */
    private final Provider<RecentlyPlayedLoader> sourceProvider;

    private RecentlyPlayedPresenterFactory(Provider<Context> contextProvider,
            Provider<Flags> flagsProvider, Provider<RecentlyPlayedLoader> sourceProvider,
            Provider<RecentlyPlayedCallback> callbackProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise a null provider is
        // stored as is.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert flagsProvider != null;
        this.flagsProvider = flagsProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert callbackProvider != null;
        this.callbackProvider = callbackProvider;
    }

    public static Factory<RecentlyPlayedPresenter> create(Provider<Context> contextProvider,
            Provider<Flags> flagsProvider, Provider<RecentlyPlayedLoader> sourceProvider,
            Provider<RecentlyPlayedCallback> callbackProvider) {
        return new RecentlyPlayedPresenterFactory(contextProvider, flagsProvider, sourceProvider,
                callbackProvider);
    }

    @Override
    public final RecentlyPlayedPresenter get() {
        return new RecentlyPlayedPresenter(this.contextProvider.get(), this.flagsProvider.get(),
                this.sourceProvider.get(), this.callbackProvider.get());
    }
}
