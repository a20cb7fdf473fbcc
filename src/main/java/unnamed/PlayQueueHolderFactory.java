/*
 * Builds a PlayQueueHolder around a lazy handle to the presenter provider instead of a ready-made
 * presenter.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * Provides a PlayQueueHolder that makes its presenter on first use.
 */
public final class PlayQueueHolderFactory implements Factory<PlayQueueHolder> {
    private final Provider<PlayQueuePresenter> presenterProvider;

    private PlayQueueHolderFactory(Provider<PlayQueuePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static Factory<PlayQueueHolder> create(Provider<PlayQueuePresenter> presenterProvider) {
        return new PlayQueueHolderFactory(presenterProvider);
    }

    @Override
    public PlayQueueHolder get() {
        // DoubleCheck.lazy calls the provider on the holder's first request for the presenter and
        // reuses that instance after that; each holder gets its own lazy.
        return new PlayQueueHolder(DoubleCheck.lazy(this.presenterProvider));
    }
}
