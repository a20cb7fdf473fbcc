/*
 * Dagger factory for MusicLiteStreamingCheck: create() keeps the three providers, and get() asks
 * each for its current value at the moment a check is built. A change in what a provider returns
 * therefore reaches only checks built afterwards.
 */
package unnamed;

import android.content.Context;

import com.spotify.music.spotlets.nft.gravity.musiclite.MusicLiteStreamingCheck;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/**
 * A page's Music Lite streaming check, tied to the page's lifecycle: a new one per get(). The
 * module the graph passes first (the page's own module) provides nothing to the check.
 */
public final class MusicLiteStreamingCheckFactory implements Factory<MusicLiteStreamingCheck> {
    private final Provider<Context> contextProvider;
    private final Provider<? extends CellTracker> lifecycleProvider;
    private final Provider<? extends Observable<Boolean>> confirmationNeededProvider;

    private MusicLiteStreamingCheckFactory(Provider<Context> contextProvider, Provider<? extends CellTracker> lifecycleProvider,
            Provider<? extends Observable<Boolean>> confirmationNeededProvider) {
        // Each provider goes through Preconditions3.checkNotNull with its parameter name at
        // construction, before any get() call.
        this.contextProvider = Preconditions3.checkNotNull(contextProvider, "contextProvider");
        this.lifecycleProvider = Preconditions3.checkNotNull(lifecycleProvider, "lifecycleProvider");
        this.confirmationNeededProvider = Preconditions3.checkNotNull(confirmationNeededProvider, "confirmationNeededProvider");
    }

    public static Factory<MusicLiteStreamingCheck> create(Object module, Provider<Context> contextProvider,
            Provider<? extends CellTracker> lifecycleProvider, Provider<? extends Observable<Boolean>> confirmationNeededProvider) {
        return new MusicLiteStreamingCheckFactory(contextProvider, lifecycleProvider, confirmationNeededProvider);
    }

    @Override
    public MusicLiteStreamingCheck get() {
        // Providers are asked in constructor-argument order: context, then lifecycle tracker, then
        // the confirmation-needed observable.
        return new MusicLiteStreamingCheck(contextProvider.get(), lifecycleProvider.get(), confirmationNeededProvider.get());
    }
}
