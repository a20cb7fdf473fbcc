package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides the mapper of the search history to its page (header, one row per entry, a last row
 * that clears the history) with the screen's texts.
 */
public final class PlaybackHandlerFactory implements Factory<HistoryViewModelMapper> {
    private final Provider<Context> contextProvider;

    private PlaybackHandlerFactory(Provider<Context> contextProvider) {
        this.contextProvider = Preconditions2.checkNotNull(contextProvider);
    }

    public static Factory<HistoryViewModelMapper> create(Provider<Context> contextProvider, Provider<Flags> flagsProvider) {
        return new PlaybackHandlerFactory(contextProvider);
    }

    @Override
    public final HistoryViewModelMapper get() {
        return new HistoryViewModelMapper(contextProvider.get());
    }
}
