package unnamed;

import dagger.internal.Factory;

/**
 * Provides the play queue presenter over a new list view.
 */
public final class PlayQueuePresenterFactory implements Factory<PlayQueuePresenter> {
    private static final PlayQueuePresenterFactory INSTANCE = new PlayQueuePresenterFactory();

    public static Factory<PlayQueuePresenter> create() {
        return INSTANCE;
    }

    @Override
    public PlayQueuePresenter get() {
        return new PlayQueuePresenter(new PlayQueueListView());
    }
}
